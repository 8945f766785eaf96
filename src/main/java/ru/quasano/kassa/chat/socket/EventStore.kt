/*
 * Tracks sent events that are awaiting a reply, keyed by correlationId, in a synchronized list
 * that both socket callbacks and senders use.
 */
package ru.quasano.kassa.chat.socket

import java.util.Collections
import ru.quasano.kassa.chat.model.event.Error
import ru.quasano.kassa.chat.model.event.ErrorEvent
import ru.quasano.kassa.chat.model.event.Event

class EventStore {

    private var events: MutableList<Event> = Collections.synchronizedList(mutableListOf())

    fun add(event: Event) {
        if (event.correlationId != null) {
            events.add(event)
        }
    }

    fun remove(event: Event) {
        // Removes only the first match. Stored events always have a correlationId, so an incoming
        // event with a null id matches nothing and the list is left unchanged.
        val item = events.find { it.correlationId == event.correlationId }
        if (item != null) events.remove(item)
    }

    fun removeAll() {
        events.clear()
    }

    // Map to Error event
    fun mapToErrorEvents(): List<ErrorEvent> {
        return events.map { ErrorEvent(it.correlationId, Error.UNKNOWN) }
    }
}
