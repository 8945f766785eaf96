/*
 * Loads payment details for the shop and payment ids in a LoadPaymentDetails action, and returns
 * the interactor's action.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract

internal suspend fun NonFiscalRefundCreationBusinessLogic.loadPaymentDetailsForAction(
    action: NonFiscalRefundCreationContract.Action
): NonFiscalRefundCreationContract.Action =
    (action as NonFiscalRefundCreationContract.Action.LoadPaymentDetails).run {
        interactor.loadPaymentDetails(shopId, paymentId)
    }
