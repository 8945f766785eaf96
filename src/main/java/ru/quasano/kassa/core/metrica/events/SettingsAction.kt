/*
 * Groups settings parameters; three variants nest a more specific action type, while Documentation
 * supplies its own fixed leaf.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class SettingsAction : Param() {

    class SettingsAuthorization(override val param: SettingsAuthAction) : SettingsAction() {
        override val name = "settingsAuthorization"
    }

    class TaskSupport(override val param: TaskSupportAction) : SettingsAction() {
        override val name = "taskSupport"
    }

    class Documentation : SettingsAction() {
        override val name = "documentation"
        /**
         * A new anonymous Param is made for each Documentation instance, giving the chain
         * documentation, then actionMainSettingsHelpcenter, without a dedicated class.
         */
        override val param: Param = object : Param() {
            override val name: String = "actionMainSettingsHelpcenter"
        }
    }

    class ChangeTimeZone(override val param: ChangeTimeZoneAction) : SettingsAction() {
        override val name = "changeTimeZone"
    }
}
