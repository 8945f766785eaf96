/*
 * Builds one refund-creation request from two states and sends it through the business logic's
 * interactor. It then returns the action that the suspending call produces.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

internal class CreateRefundRequest(
    private val logic: FiscalRefundCreationBusinessLogic,
    private val failure: FiscalRefundCreationContract.State.CreatingRefundFailure,
    private val builder: Out.Builder<FiscalRefundCreationContract.State.CreatingRefund,
            FiscalRefundCreationContract.Action>
) {

    suspend operator fun invoke(): FiscalRefundCreationContract.Action {
        // Shop id, payment id, items and selected refund type come from the stored failure state.
        // Amount, cause and the policy built from refund-creation details come from the builder's
        // current state, read at call time.
        return logic.interactor.createRefund(
            failure.refundCreationDetails.shopId,
            failure.refundCreationDetails.paymentDetails.id,
            builder.state.amount,
            builder.state.cause,
            failure.items,
            createRefundPolicy(builder.state.refundCreationDetails),
            failure.refundTypeSelection.selectedType
        )
    }
}
