/*
 * Wraps one NotificationsParams value into the "counterparty-notifications" event, with the event
 * params built by its toEventParams.
 */
package ru.quasano.kassa.counterparty_notifications.metrica

import ru.quasano.kassa.core.metrica.events.base.Event

data class NotificationsEvent(
    private val notificationsParams: NotificationsParams
) : Event() {
    override val name = "counterparty-notifications"
    override val params = notificationsParams.toEventParams()
}
