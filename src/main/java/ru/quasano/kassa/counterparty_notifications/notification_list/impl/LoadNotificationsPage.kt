/*
 * Requests notifications from the interactor using the content state's newsModel.after value and
 * the bannersAvailable flag, returning whatever Action the interactor produces.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.State

internal suspend fun NotificationListBusinessLogic.loadNotificationsPage(
    state: State.Content,
    bannersAvailable: Boolean
): Action = interactor.loadNotifications(state.newsModel.after, bannersAvailable)
