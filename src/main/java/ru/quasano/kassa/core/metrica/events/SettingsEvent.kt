/*
 * Wraps one SettingsParam in an Event named settings, converting it to EventParams once, at
 * construction.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams

data class SettingsEvent(val settingsParam: SettingsParam) : Event() {
    override val name: String = "settings"
    override val params: EventParams = settingsParam.toEventParams()
}
