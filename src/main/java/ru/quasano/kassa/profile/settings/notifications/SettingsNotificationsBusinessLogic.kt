/*
 * Reduces a notification-settings screen as a state machine: invoke takes the current State and an
 * Action and returns an Out holding the next state, plus input blocks that produce the following
 * Action and output blocks that emit Effects. Initial moves to Loading on LoadContent, Loading
 * becomes Content or stays put with an error effect, and Content sends each toggle to the
 * interactor and folds its result action into a new NotificationsInfo. Any action a state does not
 * handle keeps that state and waits on source.
 */
package ru.quasano.kassa.profile.settings.notifications

import ru.quasano.kassa.notifications.model.NotificationsInfo
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * showState renders a state and its result becomes the next action; showEffect handles one-off
 * effects that produce no action; source supplies the next action when no other input is queued.
 */
class SettingsNotificationsBusinessLogic(
    private val showState: suspend (SettingsNotificationContract.State) -> SettingsNotificationContract.Action,
    private val showEffect: suspend (SettingsNotificationContract.Effect) -> Unit,
    private val source: suspend () -> SettingsNotificationContract.Action,
    private val interactor: SettingsNotificationsInteractor
) : (SettingsNotificationContract.State, SettingsNotificationContract.Action) -> Out<SettingsNotificationContract.State, SettingsNotificationContract.Action> {

    /**
     * The when has no else branch, so a new State subtype needs a branch here before this
     * compiles.
     */
    override fun invoke(
        state: SettingsNotificationContract.State,
        action: SettingsNotificationContract.Action
    ): Out<SettingsNotificationContract.State, SettingsNotificationContract.Action> =
        when (state) {
            is SettingsNotificationContract.State.Initial -> state.whenAction(action)
            is SettingsNotificationContract.State.Loading -> state.whenAction(action)
            is SettingsNotificationContract.State.Content -> state.whenAction(action)
        }

    private fun SettingsNotificationContract.State.Initial.whenAction(
        action: SettingsNotificationContract.Action
    ): Out<SettingsNotificationContract.State, SettingsNotificationContract.Action> {
        return when (action) {
            is SettingsNotificationContract.Action.LoadContent -> Out(
                SettingsNotificationContract.State.Loading
            ) {
                // The interactor's result action is then handled by the Loading branch, since the
                // state is already Loading.
                input { interactor.loadData() }
            }
            else -> Out.skip<SettingsNotificationContract.State, SettingsNotificationContract.Action>(
                this,
                source
            )
        }
    }

    private fun SettingsNotificationContract.State.Loading.whenAction(
        action: SettingsNotificationContract.Action
    ): Out<SettingsNotificationContract.State, SettingsNotificationContract.Action> {
        return when (action) {
            is SettingsNotificationContract.Action.LoadContentSuccess -> Out(
                SettingsNotificationContract.State.Content(
                    notificationsInfo = action.notificationsInfo
                )
            ) {
                // this.state is the new Content, so the screen is rendered with the loaded data,
                // and whatever action the render returns drives the next step.
                input { showState(this.state) }
            }
            is SettingsNotificationContract.Action.LoadContentFail -> Out(this) {
                // The state stays Loading and the next action comes from source, while the failure
                // is reported through an effect that carries the throwable.
                input(source)
                output { showEffect(SettingsNotificationContract.Effect.ShowLoadContentFail(action.throwable)) }
            }
            else -> Out.skip<SettingsNotificationContract.State, SettingsNotificationContract.Action>(
                this,
                source
            )
        }
    }

    private fun SettingsNotificationContract.State.Content.whenAction(
        action: SettingsNotificationContract.Action
    ): Out<SettingsNotificationContract.State, SettingsNotificationContract.Action> {
        return when (action) {
            is SettingsNotificationContract.Action.InvoicePushChecked -> Out(
                this
            ) {
                // The state is left unchanged until the interactor's result action arrives and is
                // handled below.
                input { interactor.onInvoicePushChecked(action.checked) }
            }
            is SettingsNotificationContract.Action.InvoicePushCheckedSuccess -> Out(
                SettingsNotificationContract.State.Content(
                    notificationsInfo = NotificationsInfo(
                        when (action.isUpdateSuccessful) {
                            // NotificationsInfo is built positionally as invoice, marketing,
                            // payments, and the toggled value is kept only on success. For
                            // example, invoice=false, checked=true and isUpdateSuccessful=false
                            // leaves invoice false.
                            true -> action.checked
                            false -> notificationsInfo.invoiceNotification
                        },
                        notificationsInfo.marketingNotification,
                        notificationsInfo.paymentsNotification
                    )
                )
            ) {
                input { showState(this.state) }
                // The toast receives the success flag, so it appears whether the update succeeded
                // or failed.
                output { showEffect(SettingsNotificationContract.Effect.ShowUpdateSettingsToast(action.isUpdateSuccessful)) }
            }
            is SettingsNotificationContract.Action.PaymentPushChecked -> Out(
                this
            ) {
                input { interactor.onPaymentPushChecked(action.checked) }
            }
            is SettingsNotificationContract.Action.PaymentPushCheckedSuccess -> Out(
                SettingsNotificationContract.State.Content(
                    notificationsInfo = NotificationsInfo(
                        notificationsInfo.invoiceNotification,
                        notificationsInfo.marketingNotification,
                        when (action.isUpdateSuccessful) {
                            // As with invoice, a failed update keeps the old payments value. For
                            // example, payments=true, checked=false and a failed update leaves
                            // payments true.
                            true -> action.checked
                            false -> notificationsInfo.paymentsNotification
                        }
                    )
                )
            ) {
                input { showState(this.state) }
                output { showEffect(SettingsNotificationContract.Effect.ShowUpdateSettingsToast(action.isUpdateSuccessful)) }
            }
            is SettingsNotificationContract.Action.MarketingPushChecked -> Out(
                this
            ) {
                // The marketing toggle follows the same pattern, with the interactor producing
                // MarketingPushCheckedSuccess.
                input { interactor.onMarketingPushChecked(action.checked) }
            }
            is SettingsNotificationContract.Action.MarketingPushCheckedSuccess -> Out(
                SettingsNotificationContract.State.Content(
                    notificationsInfo = NotificationsInfo(
                        notificationsInfo.invoiceNotification,
                        action.checked,
                        notificationsInfo.paymentsNotification
                    )
                )
            ) {
                // Unlike the other two toggles, the marketing value is taken straight from
                // action.checked without a success check, and no toast effect is emitted.
                input { showState(this.state) }
            }
            else -> Out.skip<SettingsNotificationContract.State, SettingsNotificationContract.Action>(
                this,
                source
            )
        }
    }
}
