/*
 * Wraps a ChatParam as an event named chats, converting it to EventParams once, at construction.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams

data class ChatEvent(
    val param: ChatParam
) : Event() {

    override val name: String = "chats"
    override val params: EventParams = param.toEventParams()
}
