/*
 * Converts raw socket text messages to Event objects and back.
 */
package ru.quasano.kassa.chat.socket

import ru.quasano.kassa.chat.model.event.Event

interface EventConverter {

    fun convertToEvent(message: String): Event

    fun convertFromEvent(event: Event): String
}
