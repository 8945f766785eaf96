/*
 * Renders the builder's RefundCreationDetails state as it stands and returns the action produced
 * by the business logic's showState call.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

internal suspend fun ShowRefundCreationDetailsState(
    logic: FiscalRefundCreationBusinessLogic,
    builder: Out.Builder<State.RefundCreationDetails, Action>
): Action {
    return logic.showState(builder.state)
}
