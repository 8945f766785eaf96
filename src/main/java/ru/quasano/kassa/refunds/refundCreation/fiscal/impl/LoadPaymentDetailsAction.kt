package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract

/**
 * Throws ClassCastException unless the action is LoadPaymentDetails; callers must pass only that
 * action.
 */
internal suspend fun FiscalRefundCreationBusinessLogic.loadPaymentDetailsAction(
    action: FiscalRefundCreationContract.Action
) = interactor.loadPaymentDetails(
    (action as FiscalRefundCreationContract.Action.LoadPaymentDetails).shopId,
    action.paymentId
)
