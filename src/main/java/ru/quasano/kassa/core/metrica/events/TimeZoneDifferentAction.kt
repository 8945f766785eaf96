/*
 * Defines the time-zone-difference notification actions (show, close, open time-zone settings) as
 * Param subtypes that carry only a fixed name.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class TimeZoneDifferentAction : Param() {

    class ShowNotification : TimeZoneDifferentAction() {
        override val name = "showTimeZoneDifferentNotification"
    }
    class CloseNotification : TimeZoneDifferentAction() {
        override val name = "closeTimeZoneDifferentNotification"
    }
    class OpenSettingsTimeZone : TimeZoneDifferentAction() {
        override val name = "openSettingsTimeZone"
    }
}
