/*
 * Builds an OkHttp client from the builder with no added settings.
 */
@file:JvmName("BuildWithLoggerKt")

package ru.quasano.kassa.utils

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.buildWithLogger(): OkHttpClient {
    return build()
}
