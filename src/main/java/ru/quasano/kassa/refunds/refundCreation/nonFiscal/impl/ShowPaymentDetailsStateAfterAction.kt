/*
 * Passes the PaymentDetails state to showState and returns its action, with the same body as
 * showPaymentDetailsStateAfterLoad.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract

internal suspend fun NonFiscalRefundCreationBusinessLogic.showPaymentDetailsStateAfterAction(
    state: NonFiscalRefundCreationContract.State.PaymentDetails
): NonFiscalRefundCreationContract.Action = showState(state)
