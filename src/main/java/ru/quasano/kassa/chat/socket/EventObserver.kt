/*
 * Receives each event that an EventObservable it is registered with dispatches.
 */
package ru.quasano.kassa.chat.socket

import ru.quasano.kassa.chat.model.event.Event

interface EventObserver {

    fun onEvent(event: Event)
}
