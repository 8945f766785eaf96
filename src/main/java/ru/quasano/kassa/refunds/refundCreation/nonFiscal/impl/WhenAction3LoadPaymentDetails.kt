/*
 * Loads payment details through the interactor using the shop ID and payment ID carried by the
 * LoadingPaymentDetails state, then returns the interactor's resulting action.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

private suspend fun NonFiscalRefundCreationBusinessLogic.whenAction3LoadPaymentDetails(
    builder: Out.Builder<NonFiscalRefundCreationContract.State.LoadingPaymentDetails, NonFiscalRefundCreationContract.Action>
): NonFiscalRefundCreationContract.Action {
    return interactor.loadPaymentDetails(builder.state.shopId, builder.state.paymentId)
}
