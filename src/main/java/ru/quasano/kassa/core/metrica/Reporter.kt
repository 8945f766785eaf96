/*
 * Single entry point through which analytics events are reported.
 */
package ru.quasano.kassa.core.metrica

import ru.quasano.kassa.core.metrica.events.base.Event

interface Reporter {
    fun report(event: Event, shouldIgnoreMock: Boolean = false)
}
