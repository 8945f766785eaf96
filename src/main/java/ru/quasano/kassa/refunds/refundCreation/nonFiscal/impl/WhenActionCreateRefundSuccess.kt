/*
 * Handles a CreateRefundSuccess action in the CreatingRefund state by checking the returned
 * refund's status, then either passing the builder on to the refund-success handler or emitting
 * the creation-failure effect.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.model.RefundStateDomain
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract.Effect
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.output

internal class WhenActionCreateRefundSuccess(
    private val action: Action,
    private val logic: NonFiscalRefundCreationBusinessLogic
) : (Out.Builder<State.CreatingRefund, Action>) -> Unit {
    /**
     * Assumes the action it was built with is a CreateRefundSuccess, because the cast below throws
     * for any other Action.
     */
    override fun invoke(builder: Out.Builder<State.CreatingRefund, Action>) {
        // A refund that has succeeded or is still pending counts as created; any other status is a failure
        if (
            (action as Action.CreateRefundSuccess).refund.status == RefundStateDomain.SUCCESSFUL ||
            action.refund.status == RefundStateDomain.PENDING
        ) {
            // The SUCCESSFUL and PENDING branch passes the same builder to
            // WhenActionShowRefundSuccess, which decides the next output.
            builder.output(
                WhenActionShowRefundSuccess(logic)
            )
        } else {
            // Every other status ends here: the output lambda asks the business logic to show
            // ShowRefundCreationFail.
            builder.output {
                logic.showEffect(Effect.ShowRefundCreationFail)
            }
        }
    }
}
