/*
 * Wraps a notification action as a pushNotification event whose params are computed once, at
 * construction, from the action's toEventParams().
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams

data class PushNotificationEvent(
    val notificationAction: NotificationsAction
) : Event() {
    override val name = "pushNotification"

    /**
     * Declared in the body, so the data class's generated equality and hashing ignore it and use
     * only notificationAction.
     */
    override val params: EventParams = notificationAction.toEventParams()
}
