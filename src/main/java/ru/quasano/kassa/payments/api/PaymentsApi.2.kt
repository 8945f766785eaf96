package ru.quasano.kassa.payments.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory

internal fun createPaymentsApi(
    hostProvider: String,
    httpClient: OkHttpClient
): PaymentsApi {
    // Retrofit rejects a base URL without a trailing slash, so one is always appended; a host
    // already ending in "/" gets two.
    return Retrofit.Builder()
        .baseUrl("$hostProvider/")
        .client(httpClient)
        .addConverterFactory(CheckoutJacksonConverterFactory.create())
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build()
        .create(PaymentsApi::class.java)
}
