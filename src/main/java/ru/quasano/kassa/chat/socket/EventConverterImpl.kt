/*
 * Uses Gson to parse incoming JSON text into an Event and to serialize outgoing events back to
 * JSON.
 */
package ru.quasano.kassa.chat.socket

import com.google.gson.Gson
import ru.quasano.kassa.chat.model.event.Event

class EventConverterImpl(
    private val gson: Gson
) : EventConverter {

    override fun convertToEvent(message: String): Event {
        return gson.fromJson(message, Event::class.java)
    }

    override fun convertFromEvent(event: Event): String {
        return gson.toJson(event)
    }
}
