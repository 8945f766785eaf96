/*
 * Wraps a state reducer so that analytics are reported for chosen state and action pairs before
 * the wrapped business logic runs. The wrapper returns exactly what businessLogic returns, so it
 * never changes the transitions themselves. Matching uses the state before the action is applied.
 * Loading details from Initial reports the screen view. A successful details load reports the
 * refund prohibition reason. A successful creation reports the fiscal refund action. Loading
 * insufficient funds after a failed creation reports a balance check. Every other pair reports
 * nothing.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.analytics

import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.RefundAction
import ru.quasano.kassa.core.metrica.events.RefundEvent
import ru.quasano.kassa.core.metrica.events.RefundParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.payments.model.RefundProhibitionReasonDomain
import ru.quasano.kassa.refunds.refundCreation.sendRefundBalanceCheck
import ru.quasano.kassa.refunds.refundCreation.sendRefundProhibitionDebtCheck
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

internal class FiscalRefundCreationAnalytics(
    private val reporter: Reporter,
    private val businessLogic: (State, Action) -> Out<State, Action>
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        // Because the match is on the incoming state, an event fires only if its action arrives in
        // that state. For example, CreateRefundSuccess received outside CreatingRefund sends
        // nothing.
        when (state) {
            is State.Initial -> when (action) {
                is Action.LoadPaymentDetails -> sendScreenFiscalRefund()
                else -> Unit
            }
            is State.LoadingPaymentDetails -> when (action) {
                is Action.LoadPaymentDetailsSuccess -> sendRefundProhibitionDebtCheck(action)
                else -> Unit
            }
            is State.CreatingRefund -> when (action) {
                is Action.CreateRefundSuccess -> sendActionRefundFiscal()
                else -> Unit
            }
            is State.CreatingRefundFailure -> when (action) {
                is Action.LoadInsufficientFunds -> reporter.sendRefundBalanceCheck()
                else -> Unit
            }
            else -> Unit
        }

        // Events are reported before the reducer is called, so they are sent whatever the reducer
        // then does with the action.
        return businessLogic.invoke(state, action)
    }

    private fun sendScreenFiscalRefund() {
        reporter.report(
            RefundEvent(
                refundParam = RefundParam.ScreenFiscalRefund(
                    SourceType.App()
                ),
            ),
        )
    }

    private fun sendActionRefundFiscal() {
        reporter.report(
            RefundEvent(
                refundParam = RefundParam.Action(
                    RefundAction.ActionRefundFiscal()
                ),
            )
        )
    }

    private fun sendRefundProhibitionDebtCheck(
        action: Action.LoadPaymentDetailsSuccess,
    ) {
        // A null reason is reported as UNKNOWN, so each successful details load in
        // LoadingPaymentDetails sends exactly one debt-check event.
        val refundProhibitionReason = action.paymentDetails.refundAvailability.refundProhibitionReason
        reporter.sendRefundProhibitionDebtCheck(
            refundProhibitionReason ?: RefundProhibitionReasonDomain.UNKNOWN
        )
    }
}
