/*
 * Defines the notification settings screen's contract: the screen states, the actions that drive
 * them and one-off effects. State moves through Initial and Loading to Content, which holds the
 * loaded NotificationsInfo. Loading and each push toggle are split into a request action and a
 * result action.
 */
package ru.quasano.kassa.profile.settings.notifications

import ru.quasano.kassa.notifications.model.NotificationsInfo

interface SettingsNotificationContract {
    sealed class State {
        object Initial : State()
        object Loading : State()
        data class Content(val notificationsInfo: NotificationsInfo) : State()
    }

    sealed class Action {
        object LoadContent : Action()
        data class LoadContentSuccess(val notificationsInfo: NotificationsInfo) : Action()
        data class LoadContentFail(val throwable: Throwable) : Action()

        data class InvoicePushChecked(val checked: Boolean) : Action()
        data class InvoicePushCheckedSuccess(val checked: Boolean, val isUpdateSuccessful: Boolean) : Action()

        data class PaymentPushChecked(val checked: Boolean) : Action()
        data class PaymentPushCheckedSuccess(val checked: Boolean, val isUpdateSuccessful: Boolean) : Action()

        data class MarketingPushChecked(val checked: Boolean) : Action()
        data class MarketingPushCheckedSuccess(val checked: Boolean) : Action()
    }

    /**
     * Effects are one-time events kept apart from State.
     */
    sealed class Effect {
        data class ShowUpdateSettingsToast(val message: Boolean) : Effect()
        data class ShowLoadContentFail(val throwable: Throwable) : Effect()
    }
}
