/*
 * Passes the PaymentDetails state to showState and returns its action, with the same body as
 * showPaymentDetailsStateAfterAction.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract

internal suspend fun NonFiscalRefundCreationBusinessLogic.showPaymentDetailsStateAfterLoad(
    state: NonFiscalRefundCreationContract.State.PaymentDetails
): NonFiscalRefundCreationContract.Action = showState(state)
