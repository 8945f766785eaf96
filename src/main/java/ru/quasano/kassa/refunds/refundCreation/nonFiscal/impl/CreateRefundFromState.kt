/*
 * Sends a refund request built from the CreatingRefund state and returns the interactor's action
 * as the next step.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

internal suspend fun NonFiscalRefundCreationBusinessLogic.createRefundFromState(
    state: Out.Builder<NonFiscalRefundCreationContract.State.CreatingRefund, NonFiscalRefundCreationContract.Action>
): NonFiscalRefundCreationContract.Action {
    // The shop id, payment details id, amount and cause all come from the builder's current state.
    return state.state.run {
        interactor.createRefund(this.shopId, this.paymentDetails.id, this.amount, this.cause)
    }
}
