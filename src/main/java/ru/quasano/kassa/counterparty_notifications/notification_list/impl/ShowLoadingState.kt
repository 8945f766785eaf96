/*
 * Shows the given Loading state through showState and returns the Action it produces; the body is
 * identical to showLoadingStateAfterLoad.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.State

internal suspend fun NotificationListBusinessLogic.showLoadingState(
    loading: State.Loading
): Action = showState(loading)
