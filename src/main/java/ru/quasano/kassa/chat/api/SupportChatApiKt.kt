@file:JvmName("SupportChatApiKt")

package ru.quasano.kassa.chat.api

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

/**
 * Функция создания [SupportChatApi]
 */
internal fun createSupportChatApi(hostProvider: String, httpClient: OkHttpClient): SupportChatApi =
    Retrofit.Builder()
        .baseUrl("$hostProvider/")
        .client(httpClient)
        .addConverterFactory(CheckoutJacksonConverterFactory.create())
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build().createResultApi(SupportChatApi::class.java)
