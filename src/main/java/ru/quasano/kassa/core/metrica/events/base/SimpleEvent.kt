/*
 * Event whose name and already built params are supplied directly.
 */
package ru.quasano.kassa.core.metrica.events.base

internal data class SimpleEvent(
    override val name: String,
    override val params: EventParams
) : Event()
