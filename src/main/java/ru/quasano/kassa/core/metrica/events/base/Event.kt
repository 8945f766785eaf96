package ru.quasano.kassa.core.metrica.events.base

abstract class Event {

    abstract val name: String

    open val params: EventParams? = null

    /**
     * Always EVERY_TIME; subclasses cannot override it because it is neither open nor abstract.
     */
    val sendType = SendType.EVERY_TIME
}
