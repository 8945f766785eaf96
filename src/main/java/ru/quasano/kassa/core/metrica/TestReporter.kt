/*
 * Keeps reported events in memory only while enabled is true, for tests to read back and clear;
 * the copy-on-write list tolerates concurrent reports.
 */
package ru.quasano.kassa.core.metrica

import java.util.concurrent.CopyOnWriteArrayList

import ru.quasano.kassa.core.metrica.events.base.Event

object TestReporter : Reporter {
    var enabled = false
    private val events: CopyOnWriteArrayList<Event> by lazy { CopyOnWriteArrayList<Event>() }

    override fun report(event: Event, shouldIgnoreMock: Boolean) {
        if (enabled) {
            events.add(event)
        }
    }

    // Falls back to all events when the requested amount is out of range
    fun getEvents(amountOfRecentEvents: Int? = null): List<Event> = try {
        if (amountOfRecentEvents != null) {
            // With 5 events and amount 2 this returns the last two; on an empty list getLastEvent
            // gets the fallback and first() throws.
            events.subList(events.size - amountOfRecentEvents, events.size)
        } else {
            events
        }
    } catch (e: Throwable) {
        events
    }

    fun getLastEvent() = getEvents(amountOfRecentEvents = 1).first()

    fun clear(): List<Event> {
        return events.toList().also { events.clear() }
    }
}
