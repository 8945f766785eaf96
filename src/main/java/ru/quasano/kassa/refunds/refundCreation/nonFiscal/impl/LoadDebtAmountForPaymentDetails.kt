/*
 * Once payment details have loaded, asks the interactor for the shop's debt amount and returns its
 * action.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract

internal suspend fun NonFiscalRefundCreationBusinessLogic.loadDebtAmountForPaymentDetails(
    state: NonFiscalRefundCreationContract.Action.LoadPaymentDetailsSuccess
): NonFiscalRefundCreationContract.Action =
    state.run {
        // Only shopId is read from the success action.
        interactor.loadDebtAmount(shopId)
    }
