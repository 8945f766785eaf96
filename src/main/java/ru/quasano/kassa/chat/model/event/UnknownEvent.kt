/*
 * Event tagged UNKNOWN, taking no arguments and with no correlation id.
 */
package ru.quasano.kassa.chat.model.event

internal class UnknownEvent : Event(Action.UNKNOWN, null)
