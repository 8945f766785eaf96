/*
 * Names the two outcomes of a time zone change as Param values carrying only the name success or
 * failed.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class ChangeTimeZoneAction : Param() {

    class ChangeTimeZoneSuccess : ChangeTimeZoneAction() {
        override val name: String = "success"
    }

    class ChangeTimeZoneFailed : ChangeTimeZoneAction() {
        override val name: String = "failed"
    }
}
