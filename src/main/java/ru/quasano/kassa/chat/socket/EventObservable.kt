/*
 * The subject side of the observer pattern, which ChatSocketImpl implements to pass each received
 * event on to observers.
 */
package ru.quasano.kassa.chat.socket

import ru.quasano.kassa.chat.model.event.Event

interface EventObservable {

    fun registerObserver(observer: EventObserver)

    fun removeObserver(observer: EventObserver)

    fun notifyObservers(event: Event)
}
