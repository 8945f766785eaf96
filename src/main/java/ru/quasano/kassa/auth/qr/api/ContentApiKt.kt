/*
 * Builds ContentApi on Retrofit with the given host and client, Jackson conversion and a Result
 * call adapter.
 */
@file:JvmName("ContentApiKt")

package ru.quasano.kassa.auth.qr.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

/**
 * The endpoint path starts with a slash, so any path inside hostProvider is dropped when the
 * request URL is resolved.
 */
internal fun createContentApi(
    hostProvider: String,
    httpClient: OkHttpClient,
) = Retrofit.Builder()
    .baseUrl("$hostProvider/")
    .client(httpClient)
    .addConverterFactory(CheckoutJacksonConverterFactory.create())
    .addCallAdapterFactory(SuspendResultCallAdapterFactory())
    .build()
    .createResultApi(ContentApi::class.java)
