/*
 * Builds the ProfileApi client on Retrofit from the given host and OkHttp client, with Jackson
 * conversion and a call adapter for suspending Result calls.
 */
@file:JvmName("ProfileFactoryKt")

package ru.quasano.kassa.core.api.profile

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

internal fun createProfileApi(hostProvider: String, httpClient: OkHttpClient): ProfileApi {
    // Endpoint paths begin with a slash, so Retrofit resolves them from the host root.
    return Retrofit.Builder()
        .baseUrl("$hostProvider/")
        .client(httpClient)
        .addConverterFactory(CheckoutJacksonConverterFactory.create())
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build()
        .createResultApi(ProfileApi::class.java)
}
