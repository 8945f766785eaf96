package ru.quasano.kassa.mainScreen.metrica

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams
import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SendType

/**
 * Event with fixed name "mainPage"; params are flattened from the nested param once at
 * construction.
 */
internal class MainPageEvent(param: Param, sendType: SendType) : Event() {
    override val name: String = "mainPage"
    override val params: EventParams = param.toEventParams()
    override val sendType: SendType = sendType

    private val capturedSendType: SendType = sendType

    /**
     * Equal to any Event with the same name, send type and params; the hash follows the name and
     * params.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? Event)?.let {
            it.name == name && it.sendType == capturedSendType && it.params == params
        } ?: false
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + params.hashCode()
    }
}
