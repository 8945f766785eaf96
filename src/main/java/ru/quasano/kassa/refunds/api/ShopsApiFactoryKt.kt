/*
 * Builds ShopsApi with Retrofit. It has no Result call adapter, which matches ShopsApi's Response
 * return type.
 */
package ru.quasano.kassa.refunds.api

import com.fasterxml.jackson.databind.ObjectMapper

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * JSON uses the injected ObjectMapper. A leading-slash path resolves from the host root, not from
 * any path inside hostProvider.
 */
internal fun createShopsApi(hostProvider: String, httpClient: OkHttpClient, objectMapper: ObjectMapper): ShopsApi {
    return Retrofit.Builder()
        .baseUrl("$hostProvider/")
        .client(httpClient)
        .addConverterFactory(JacksonConverterFactory.create(objectMapper))
        .build()
        .create(ShopsApi::class.java)
}
