package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action

// Banners are left at the interactor's default here.
internal suspend fun NotificationListBusinessLogic.readNotificationsAfterLoad(
    it: Action.LoadNotificationsSuccess
): Action = interactor.readNotifications(it.newsModel)
