/*
 * Lazily builds the single Gson instance that the chat code shares.
 */
package ru.quasano.kassa.chat.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter

/**
 * The one Gson of the chat (socket events, REST answers, client info); chat timestamps go through
 * [ChatOffsetDateTimeAdapter], events and contents through the adapters their classes name.
 */
object GsonProvider {

    /**
     * Built on first getGson call. By default, lazy synchronizes, so all threads get the same
     * instance.
     */
    private val instance: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(OffsetDateTime::class.java, ChatOffsetDateTimeAdapter())
            .create()
    }

    fun getGson(): Gson = instance
}
