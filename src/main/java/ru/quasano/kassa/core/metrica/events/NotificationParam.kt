/*
 * Wraps a notification action as a Param named action, with the wrapped action as its nested
 * param; as data classes, two wrappers are equal when their wrapped actions are equal.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class NotificationParam : Param() {
    data class TimeZoneAction(val timeZoneDifferentAction: TimeZoneDifferentAction) : NotificationParam() {
        override val name = "action"
        override val param: TimeZoneDifferentAction = timeZoneDifferentAction
    }

    data class RemoteConfigAction(val remoteConfigNotification: RemoteConfigNotificationAction) : NotificationParam() {
        override val name = "action"
        override val param: RemoteConfigNotificationAction = remoteConfigNotification
    }
}
