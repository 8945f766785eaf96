/*
 * Wraps one UserParam in an Event named user, converting it to EventParams once, at construction.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams

data class UserEvent(val userParam: UserParam) : Event() {
    override val name: String = "user"
    override val params: EventParams = userParam.toEventParams()
}
