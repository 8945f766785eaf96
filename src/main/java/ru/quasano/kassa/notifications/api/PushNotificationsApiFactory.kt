/*
 * Builds the PushNotificationsApi with Jackson conversion and a call adapter that turns responses
 * into Result values.
 */
package ru.quasano.kassa.notifications.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

/**
 * The base URL gets a trailing slash because Retrofit rejects base URLs that do not end in one.
 */
internal fun createPushNotificationsApi(hostProvider: String, httpClient: OkHttpClient): PushNotificationsApi =
    Retrofit.Builder()
        .baseUrl("$hostProvider/")
        .client(httpClient)
        .addConverterFactory(CheckoutJacksonConverterFactory.create())
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build()
        .createResultApi(PushNotificationsApi::class.java)
