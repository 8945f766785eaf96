package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams
import ru.quasano.kassa.core.metrica.events.base.Param

/**
 * Событие действий с Профилем
 *
 * @param profileParam параметры действий с Профилем
 * */
data class ProfileEvent(val profileParam: Param) : Event() {
    /**
     * Takes a plain Param, so any parameter type can be sent under the profile event name.
     */
    override val name: String = "profile"
    override val params: EventParams = profileParam.toEventParams()
}
