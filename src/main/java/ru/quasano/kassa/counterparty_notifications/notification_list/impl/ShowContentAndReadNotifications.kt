package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.State
import ru.evtatia.sdk.march.Out

/**
 * Показать экран с нужным state
 */
private suspend fun NotificationListBusinessLogic.showContentState(
    builder: Out.Builder<State.Content, Action>
): Action = showState(builder.state)

/**
 * Пометить уведомления как прочитанные
 */
private suspend fun NotificationListBusinessLogic.readNewsNotifications(
    action: Action,
    builder: Out.Builder<State.Content, Action>
): Action =
    interactor.readNotifications(
        newsModel = (action as Action.LoadNotificationsSuccess).newsModel,
        banners = builder.state.banners
    )
