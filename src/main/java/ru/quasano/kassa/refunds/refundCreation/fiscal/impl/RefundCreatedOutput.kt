/*
 * Turns a refund-creation success action into a one-off output on the creating-refund builder. A
 * successful or pending refund shows the refund-created effect, and any other status shows the
 * refund-creation-fail effect.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.model.RefundStateDomain
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.output

internal class RefundCreatedOutput(
        private val action: FiscalRefundCreationContract.Action,
        private val logic: FiscalRefundCreationBusinessLogic
) : (Out.Builder<FiscalRefundCreationContract.State.CreatingRefund, FiscalRefundCreationContract.Action>) -> Unit {

    override fun invoke(
            builder: Out.Builder<FiscalRefundCreationContract.State.CreatingRefund,
                    FiscalRefundCreationContract.Action>
    ) {
        // The cast throws ClassCastException for any other action, so callers must pass a
        // CreateRefundSuccess.
        val refundStatus = (action as FiscalRefundCreationContract.Action.CreateRefundSuccess).refund.status
        if (refundStatus == RefundStateDomain.SUCCESSFUL || refundStatus == RefundStateDomain.PENDING) {
            // Only the created effect is given the builder; the fail effect needs just the logic.
            builder.output { ShowRefundCreatedEffect(logic, builder)() }
        } else {
            builder.output { ShowRefundCreationFailEffect(logic)() }
        }
    }
}
