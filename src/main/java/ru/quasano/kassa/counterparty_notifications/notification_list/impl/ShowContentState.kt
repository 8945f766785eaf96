/*
 * Passes only the builder's Content state to showState and returns the Action showState yields;
 * nothing else in the builder is read.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.State
import ru.evtatia.sdk.march.Out.Builder

internal suspend fun NotificationListBusinessLogic.showContentState(
    it: Builder<State.Content, Action>
): Action = showState(it.state)
