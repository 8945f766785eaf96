/*
 * Wraps the notification list reducer, reports analytics events as a side effect, then delegates
 * and returns the reducer's output untouched. Which event is sent depends on the state the action
 * arrives in, and only Loading and Content are inspected. Reporting happens before the wrapped
 * logic runs.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.counterparty_notifications.metrica.NotificationsEvent
import ru.quasano.kassa.counterparty_notifications.metrica.NotificationsParams
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.State
import ru.evtatia.sdk.march.Out

/**
 * Has the same function type as businessLogic, so it can be used wherever the plain reducer is
 * expected.
 */
internal class NotificationListAnalytics(
    private val reporter: Reporter,
    private val businessLogic: (State, Action) -> Out<State, Action>
) : (State, Action) -> Out<State, Action> {

    override fun invoke(
        state: State,
        action: Action
    ): Out<State, Action> {
        when (state) {
            is State.Loading -> {
                handleLoading(action)
            }
            is State.Content -> {
                handleContent(action)
            }
            else -> Unit
        }
        // Delegation is unconditional, so reporting never alters transitions or outputs.
        return businessLogic(state, action)
    }

    private fun handleContent(action: Action) {
        when (action) {
            is Action.OpenLink -> {
                val event = NotificationsEvent(NotificationsParams.ActionOpenLink)
                reporter.report(event)
            }
            else -> Unit
        }
    }

    private fun handleLoading(action: Action) {
        when (action) {
            is Action.InitialLoadingSuccess -> {
                val event = NotificationsEvent(
                    when {
                        // An empty banners list on the success action reports the without-banners
                        // variant; any other list reports the with-banners one.
                        action.banners.isEmpty() -> NotificationsParams.OpenNotificationListWithoutBanners
                        else -> NotificationsParams.OpenNotificationListWithBanners
                    }
                )
                reporter.report(event)
            }
            else -> Unit
        }
    }
}
