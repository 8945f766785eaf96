/*
 * Passes only the builder's EmptyContent state to showState and returns its Action; the body
 * matches showEmptyContentState, differing only in name.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.State
import ru.evtatia.sdk.march.Out.Builder

internal suspend fun NotificationListBusinessLogic.showEmptyContentAfterLoad(
    it: Builder<State.EmptyContent, Action>
): Action = showState(it.state)
