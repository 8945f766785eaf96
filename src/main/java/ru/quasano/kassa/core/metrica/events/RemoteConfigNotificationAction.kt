/*
 * Two leaf parameters for remote-config notifications, one for showing the notification and one
 * for showing its details; neither nests a further param.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class RemoteConfigNotificationAction : Param() {
    class ShowNotification : RemoteConfigNotificationAction() {
        override val name = "showRemoteConfig"
    }
    
    class ShowDetailsNotification : RemoteConfigNotificationAction() {
        override val name = "showDetailsNotification"
    }
}
