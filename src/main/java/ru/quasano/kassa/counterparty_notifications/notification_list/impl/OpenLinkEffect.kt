/*
 * Turns an OpenLink action into an effect and emits it via showEffect, returning no follow-up
 * Action.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Effect

internal suspend fun NotificationListBusinessLogic.openLinkEffect(
    action: Action.OpenLink
) {
    // needAuthorization alone picks the effect type; the url passes through unchanged.
    val effect = if (action.needAuthorization) {
        Effect.OpenNeedAuthorizationLink(action.url)
    } else {
        Effect.OpenLink(action.url)
    }
    showEffect(effect)
}
