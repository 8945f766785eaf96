package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.EventParams

/**
 * Событие действий с Уведомлениями
 *
 * @param notificationParam параметры действий с Уведомлениями
 * */
data class NotificationsEvent(val notificationParam: NotificationParam) : Event() {
    /**
     * Top-level event name; everything nested under the parameter is flattened by toEventParams.
     */
    override val name: String = "notifications"
    override val params: EventParams = notificationParam.toEventParams()
}
