/*
 * Builds the shared OkHttp base with fixed timeouts and a User-Agent header. It also turns
 * Retrofit answers into the app's Response type with the same error mapping as the Result adapter.
 */
@file:JvmName("HttpClientKt")

package ru.quasano.kassa.core.api.base

import android.content.Context
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response

/**
 * Applied to connect, read and write separately, so one call may take longer than 30 seconds in
 * all.
 */
private const val TIMEOUT_SECONDS = 30L

/**
 * The base client every other client is built from: timeouts and the User-Agent header.
 */
fun Context.newHttpClient(userAgent: UserAgent): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
    .addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent.headerValue).build())
    }
    .build()

/** A fresh key for the Idempotence-Key header of a POST, so a repeated request is not done twice. */
fun generateIdempotentKey(): String = UUID.randomUUID().toString()

/**
 * Keeps a parameter already in the URL: for "?page=2", adding page=1 returns the URL unchanged.
 */
fun HttpUrl.addQueryParameterIfNotExists(name: String, value: String): HttpUrl =
    if (queryParameter(name) != null) this else newBuilder().addQueryParameter(name, value).build()

/** A Retrofit response as the app's Response: the body on success, the mapped error body otherwise. */
fun <T : Any> retrofit2.Response<T>.parseResponse(): Response<T> {
    val body = body()
    return when {
        isSuccessful && body != null -> Response.Result(body)
        // A success with no body is still a failure, since Result must hold a value.
        isSuccessful -> Response.Fail(Failure.TechnicalFailure.NetworkFailure.ResponseParsingFailure("empty body"))
        else -> Response.Fail(errorBody()?.string().toFailure(code()))
    }
}
