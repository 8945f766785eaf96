/*
 * Gives every Retrofit builder of the app the same Jackson settings by wrapping the one shared
 * mapper.
 */
package ru.quasano.kassa.core.api.adapter

import retrofit2.Converter
import retrofit2.converter.jackson.JacksonConverterFactory

/** Retrofit converter of every API of the app: Jackson with the base mapper. */
object CheckoutJacksonConverterFactory {
    fun create(): Converter.Factory = JacksonConverterFactory.create(jacksonBaseObjectMapper)
}
