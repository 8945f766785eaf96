/*
 * Forwards the given Loading state to showState unchanged and returns its Action, doing exactly
 * what showLoadingState does under a separate name.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.State

internal suspend fun NotificationListBusinessLogic.showLoadingStateAfterLoad(
    loading: State.Loading
): Action = showState(loading)
