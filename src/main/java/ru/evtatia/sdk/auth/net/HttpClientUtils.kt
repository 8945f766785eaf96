/*
 * Builds the shared OkHttp client. It sets 30-second read and connect timeouts and a connection
 * pool, and turns off redirect following. It adds a user-agent interceptor, then applies the
 * builder extensions for Accept-Language and the SSL socket factory. buildWithDebugLogger produces
 * the finished client.
 */
package ru.evtatia.sdk.auth.net

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.net.interceptor.UserAgentInterceptor

/**
 * Reads a boolean resource, so the answer depends on the resource qualifiers chosen for the
 * current device configuration.
 */
internal fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.is_tablet)

internal fun createHttpClient(
    context: Context,
    applicationUserAgent: String? = null,
    isDebugMode: Boolean
): OkHttpClient {
    val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .connectionPool(ConnectionPool(4, 10, TimeUnit.MINUTES))
        .followSslRedirects(false)
        .followRedirects(false)
        .addInterceptor(
            UserAgentInterceptor(
                userAgent = UserAgent(isTablet = isTablet(context)),
                xUserAgent = applicationUserAgent?.let(::XApplicationUserAgent)
            )
        )
        .withAcceptLanguage()
        .applySslSocketFactory(context)

    return clientBuilder.buildWithDebugLogger()
}
