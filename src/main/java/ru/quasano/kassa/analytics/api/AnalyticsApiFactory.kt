/*
 * Builds the analytics Retrofit client on the given host and HTTP client, with Jackson conversion
 * and a call adapter for Result-returning suspend methods.
 */
package ru.quasano.kassa.analytics.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

fun createAnalyticsApi(
    hostProvider: String,
    httpClient: OkHttpClient,
): AnalyticsApi {
    return Retrofit.Builder()
        .baseUrl("$hostProvider/")
        .client(httpClient)
        .addConverterFactory(CheckoutJacksonConverterFactory.create())
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build()
        .createResultApi(AnalyticsApi::class.java)
}
