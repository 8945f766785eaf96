/*
 * Defines a closed set of support-contact actions as Param subtypes, each identified only by a
 * fixed name string; none overrides param.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class TaskSupportAction : Param() {

    class ActionMainSettingsSupportPayments : TaskSupportAction() {
        override val name = "actionMainSettingsSupportPayments"
    }
    class ActionMainSettingsSupportManagers : TaskSupportAction() {
        override val name = "actionMainSettingsSupportManagers"
    }
    class ActionMainSettingsUsersFeedback : TaskSupportAction() {
        override val name = "actionMainSettingsUsersFeedback"
    }
}
