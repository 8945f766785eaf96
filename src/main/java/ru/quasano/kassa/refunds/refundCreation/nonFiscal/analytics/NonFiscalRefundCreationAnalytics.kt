/*
 * Wraps the refund-creation business logic in a function of the same (State, Action) shape, so it
 * can stand in for that logic. For each state and action pair, it first reports any matching
 * analytics event and then returns the delegate's result unchanged. Which event is reported
 * depends on the state before the transition, together with the incoming action.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.analytics

import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.RefundAction
import ru.quasano.kassa.core.metrica.events.RefundEvent
import ru.quasano.kassa.core.metrica.events.RefundParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.payments.model.RefundProhibitionReasonDomain
import ru.quasano.kassa.refunds.refundCreation.sendRefundBalanceCheck
import ru.quasano.kassa.refunds.refundCreation.sendRefundProhibitionDebtCheck
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

// Reports analytics events for the current state and action, then delegates to the business logic.
internal class NonFiscalRefundCreationAnalytics(
    private val reporter: Reporter,
    private val businessLogic: (State, Action) -> Out<State, Action>,
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        // Matching is done on the incoming state, not the resulting one; for example, the screen
        // event fires for LoadPaymentDetails only while the state is still Initial.
        when (state) {
            is State.Initial -> {
                if (action is Action.LoadPaymentDetails) {
                    sendScreenNonFiscalRefund()
                }
            }

            is State.LoadingPaymentDetails -> {
                if (action is Action.LoadPaymentDetailsSuccess) {
                    action.sendRefundProhibitionDebtCheck()
                }
            }

            is State.CreatingRefund -> sendCreatingRefundAnalytics(action)

            else -> Unit
        }
        // The delegate runs for every pair, including ones that produced no event, and its output
        // is never modified here.
        return businessLogic.invoke(state, action)
    }

    /**
     * Only two actions are reported while a refund is being created; all others pass through
     * silently.
     */
    private fun sendCreatingRefundAnalytics(action: Action) {
        when (action) {
            is Action.LoadInsufficientFunds -> reporter.sendRefundBalanceCheck()
            is Action.CreateRefundSuccess -> sendActionRefundNonFiscal()
            else -> Unit
        }
    }

    private fun sendScreenNonFiscalRefund() {
        reporter.report(RefundEvent(RefundParam.ScreenNonFiscalRefund(SourceType.App())))
    }

    /**
     * When the payment details carry no prohibition reason, UNKNOWN is reported, so the debt-check
     * event always has a reason value.
     */
    private fun Action.LoadPaymentDetailsSuccess.sendRefundProhibitionDebtCheck() {
        reporter.sendRefundProhibitionDebtCheck(
            paymentDetails.refundAvailability.refundProhibitionReason ?: RefundProhibitionReasonDomain.UNKNOWN,
        )
    }

    private fun sendActionRefundNonFiscal() {
        reporter.report(RefundEvent(RefundParam.Action(RefundAction.ActionRefundNonFiscal())))
    }
}
