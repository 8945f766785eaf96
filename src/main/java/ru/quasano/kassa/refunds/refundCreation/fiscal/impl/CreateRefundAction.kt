/*
 * Turns a CreateRefund action into an interactor call and returns the action the interactor
 * produces, so the flow can go on from its result.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

internal suspend fun CreateRefundAction(
    logic: FiscalRefundCreationBusinessLogic,
    details: State.RefundCreationDetails,
    action: Action,
    builder: Out.Builder<State.CreatingRefund, Action>
): Action {
    // The cast throws for any other action type; the refund policy is built from the builder's
    // CreatingRefund state, while shop, payment and refund type come from details.
    return logic.interactor.createRefund(
        details.shopId,
        details.paymentDetails.id,
        (action as Action.CreateRefund).amount,
        action.cause,
        action.items,
        createRefundPolicy(builder.state.refundCreationDetails),
        details.refundTypeSelection.selectedType
    )
}
