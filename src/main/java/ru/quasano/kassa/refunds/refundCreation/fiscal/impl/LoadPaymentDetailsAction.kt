/*
 * Asks the interactor for payment details by shop and payment id, taking both ids either from a
 * LoadPaymentDetails action or from the builder's LoadingPaymentDetails state.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

internal suspend fun FiscalRefundCreationBusinessLogic.loadPaymentDetailsAction(
    action: FiscalRefundCreationContract.Action
) = interactor.loadPaymentDetails(
    (action as FiscalRefundCreationContract.Action.LoadPaymentDetails).shopId,
    action.paymentId
)

internal suspend fun LoadPaymentDetailsAction(
    logic: FiscalRefundCreationBusinessLogic,
    builder: Out.Builder<State.LoadingPaymentDetails, Action>
): Action {
    return logic.interactor.loadPaymentDetails(
        builder.state.shopId,
        builder.state.paymentId
    )
}
