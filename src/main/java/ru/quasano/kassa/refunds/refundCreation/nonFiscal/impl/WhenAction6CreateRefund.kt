/*
 * Asks the interactor to create a refund from the CreatingRefund state and the CreateRefund
 * action, then returns the action the interactor yields.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

private suspend fun NonFiscalRefundCreationBusinessLogic.whenAction6CreateRefund(
    builder: Out.Builder<NonFiscalRefundCreationContract.State.CreatingRefund, NonFiscalRefundCreationContract.Action>,
    action: NonFiscalRefundCreationContract.Action.CreateRefund
): NonFiscalRefundCreationContract.Action {
    // The shop ID and payment ID come from the state, while the amount and cause come only from
    // the action.
    return interactor.createRefund(
        builder.state.shopId,
        builder.state.paymentDetails.id,
        action.amount,
        action.cause
    )
}
