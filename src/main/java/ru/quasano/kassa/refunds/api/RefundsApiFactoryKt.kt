/*
 * Builds RefundsApi with Retrofit, using the authorized client, the checkout Jackson converter and
 * the call adapter that wraps suspend responses in Result.
 */
package ru.quasano.kassa.refunds.api

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

/**
 * A slash is appended because Retrofit requires the base URL to end with one. The endpoint paths
 * start with a slash, so they resolve from the host root.
 */
fun createRefundsApi(hostProvider: String, httpClient: OkHttpClient): RefundsApi =
    Retrofit.Builder()
        .baseUrl("$hostProvider/")
        .client(httpClient)
        .addConverterFactory(CheckoutJacksonConverterFactory.create())
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build()
        .createResultApi(RefundsApi::class.java)
