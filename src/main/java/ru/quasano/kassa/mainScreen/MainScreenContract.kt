/*
 * Defines the closed sets of values for the main screen: the states it can show, the actions that
 * can be sent to it, and the one-off effects it can emit. Many actions have an Effect with the
 * same fields, such as ShowEmailForm, ShowChat and ShowErrorSnackBar. Some actions come in pairs,
 * where a plain request has a Success counterpart that carries more data. Because all three sets
 * are sealed, an exhaustive when over any of them must be updated whenever a variant is added.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenErrorViewModel
import ru.quasano.kassa.core.counterparties.CounterpartyLifecycleFailure
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.profile.model.EmailForm

internal class MainScreenContract {

    /**
     * The screen holds exactly one of these states. Content and Error are both built around
     * MainScreenViewModel, because ScreenErrorViewModel is typed on it.
     */
    sealed class State {

        object Loading : State()
        data class Content(val mainScreenViewModel: MainScreenViewModel) : State()
        data class Error(val screenErrorViewModel: ScreenErrorViewModel<MainScreenViewModel>) : State()
    }

    /**
     * Covers both user inputs and results of work. LoadDataSuccess and LoadError carry the
     * payloads that match State.Content and State.Error.
     */
    sealed class Action {

        object Load : Action()
        data class LoadDataSuccess(val mainScreenViewModel: MainScreenViewModel) : Action()
        data class ShowCounterpartyFailScreen(val failure: CounterpartyLifecycleFailure) : Action()
        data class ShowCounterpartyUserFailScreen(val userFailure: Failure.UserFailure) : Action()
        data class LoadError(val screenErrorViewModel: ScreenErrorViewModel<MainScreenViewModel>) : Action()
        object Refresh : Action()

        // Push permission actions
        object AllowPushNotifications : Action()
        object AllowPushNotificationsSuccess : Action()
        object DenyPushNotifications : Action()
        object DenyPushNotificationsSuccess : Action()

        // Informer actions
        data class OpenInformerDetails(val metricType: Int) : Action()
        data class OpenRefillScreen(val shopId: String, val lifecycleId: String) : Action()
        object ShowChat : Action()
        data class OpenInformerDetailsSuccess(val metricType: Int) : Action()

        object SuggestIdea : Action()
        data class ShowEmailForm(
            val form: EmailForm, val name: String, val role: UserRole,
            val shopId: String, val lifecycleId: String,
        ) : Action()
        object WriteToSupport : Action()

        // Invoice actions
        object AddInvoice : Action()

        // Payment actions
        data class SelectPayment(val payment: DataPaymentListItemViewModel) : Action()
        /**
         * Adds shopId to what SelectPayment carries and has the same fields as Effect.ShowPayment.
         */
        data class SelectPaymentSuccess(val payment: DataPaymentListItemViewModel, val shopId: String) : Action()

        // Shop actions
        data class ChangeShop(val isVisible: Boolean, val newShop: ShopItem?) : Action()
        object ChangeShopSuccess : Action()

        // Notification actions
        data class OpenAllNotifications(val notificationBannersAvailable: Boolean) : Action()
        object NotificationCountChanges : Action()
        data class UpdateNotificationsCount(
            val notificationsViewEntity: NotificationsMainScreenViewModel,
        ) : Action()

        object ShowInvoiceCreationDialog : Action()
        object ShowInvoiceCreationDisabled : Action()
        data class ShowErrorSnackBar(val text: CharSequence) : Action()
        data class ShowNotificationViewModel(val dialogViewModel: ShowDialogViewModel): Action()
    }

    /**
     * Effects are single events, such as navigation, dialogs and snackbars. They are not part of
     * State.
     */
    sealed class Effect {

        // Informer effects
        data class ShowInformerDetails(val metricType: Int) : Effect()
        /**
         * Declares lifecycleId before shopId, which is the reverse of Action.OpenRefillScreen.
         * Building one from the other by position would swap the two strings.
         */
        data class ShowRefillScreen(
            val lifecycleId: String,
            val shopId: String,
        ) : Effect()

        data class ShowEmailForm(
            val form: EmailForm, val name: String, val role: UserRole,
            val shopId: String, val lifecycleId: String,
        ) : Effect()

        object ShowChat : Effect()
        object ShowInvoiceCreationDialog : Effect()
        object ShowInvoiceCreationDisabled : Effect()
        data class ShowErrorSnackBar(val text: CharSequence) : Effect()
        data class ShowCounterpartyFailScreen(val failure: CounterpartyLifecycleFailure) : Effect()
        /**
         * Carries the same Failure.UserFailure as Action.ShowCounterpartyUserFailScreen, under a
         * different name.
         */
        data class ShowCounterpartyFailScreenWithUserFailure(val failure: Failure.UserFailure) : Effect()
        data class ShowPayment(val payment: DataPaymentListItemViewModel, val shopId: String) : Effect()
        data class ShowAllNotifications(val notificationBannersAvailable: Boolean) : Effect()
        data class UpdateNotificationsCount(
            val notificationsMainScreenViewModel: NotificationsMainScreenViewModel,
        ) : Effect()

        data class ShowNotificationViewModel(val dialogViewModel: ShowDialogViewModel): Effect()
    }
}
