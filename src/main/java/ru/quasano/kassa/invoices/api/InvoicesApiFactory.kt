/*
 * Creates InvoicesApi the same way, so every invoice endpoint shares this client, Jackson
 * converter and Result-wrapping call adapter.
 */
package ru.quasano.kassa.invoices.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

internal fun createInvoicesApi(
    hostProvider: String,
    httpClient: OkHttpClient
): InvoicesApi {

    // The endpoint paths start with a slash, so they resolve against the host root rather than any
    // base path.
    return Retrofit.Builder()
        .baseUrl("$hostProvider/")
        .client(httpClient)
        .addConverterFactory(CheckoutJacksonConverterFactory.create())
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build()
        .createResultApi(InvoicesApi::class.java)
}
