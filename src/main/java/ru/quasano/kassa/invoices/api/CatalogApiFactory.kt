/*
 * Builds a CatalogApi on Retrofit with the given OkHttp client, Jackson conversion and a call
 * adapter that wraps suspend responses in Result.
 */
package ru.quasano.kassa.invoices.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

internal fun createCatalogApi(
    hostProvider: String,
    httpClient: OkHttpClient
): CatalogApi {

    // Retrofit needs a base URL that ends with a slash, so one is appended to the host.
    return Retrofit.Builder()
        .baseUrl("$hostProvider/")
        .client(httpClient)
        .addConverterFactory(CheckoutJacksonConverterFactory.create())
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build()
        .createResultApi(CatalogApi::class.java)
}
