/*
 * Builds a CounterpartyNotificationsApi for the given host with the shared OkHttp client. It
 * registers CheckoutJacksonConverterFactory and SuspendResultCallAdapterFactory, then creates the
 * interface through createResultApi.
 */
package ru.quasano.kassa.counterparty_notifications.network

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

internal fun createNotificationsApi(hostProvider: String, httpClient: OkHttpClient): CounterpartyNotificationsApi = Retrofit
    .Builder()
    .baseUrl("$hostProvider/")
    .client(httpClient)
    .addConverterFactory(CheckoutJacksonConverterFactory.create())
    .addCallAdapterFactory(SuspendResultCallAdapterFactory())
    .build()
    .createResultApi(CounterpartyNotificationsApi::class.java)
