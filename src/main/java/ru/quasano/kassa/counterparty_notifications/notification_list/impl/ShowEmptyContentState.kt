/*
 * Hands the EmptyContent state carried by the builder to showState and returns that call's Action;
 * no other builder data is consulted.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.State
import ru.evtatia.sdk.march.Out.Builder

internal suspend fun NotificationListBusinessLogic.showEmptyContentState(
    it: Builder<State.EmptyContent, Action>
): Action = showState(it.state)
