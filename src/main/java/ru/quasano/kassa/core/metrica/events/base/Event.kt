package ru.quasano.kassa.core.metrica.events.base

abstract class Event {

    abstract val name: String

    open val params: EventParams? = null

    /**
     * EVERY_TIME unless a subclass overrides it.
     */
    open val sendType = SendType.EVERY_TIME
}
