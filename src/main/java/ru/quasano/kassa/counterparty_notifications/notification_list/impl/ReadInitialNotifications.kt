/*
 * Passes the initial load's newsModel and banners to interactor.readNotifications and returns the
 * resulting Action.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action

internal suspend fun NotificationListBusinessLogic.readInitialNotifications(
    it: Action.InitialLoadingSuccess
): Action = interactor.readNotifications(it.newsModel, it.banners)
