/*
 * A chat connection that sends events and reports the events it receives to registered observers.
 */
package ru.quasano.kassa.chat.socket

import ru.quasano.kassa.chat.model.event.Event

interface ChatSocket : EventObservable {

    fun run()

    fun stop()

    fun sendEvent(event: Event)
}
