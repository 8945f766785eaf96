/*
 * Event tagged CONNECT, built without arguments and with no correlation id.
 */
package ru.quasano.kassa.chat.model.event

internal class ConnectEvent : Event(Action.CONNECT, null)
