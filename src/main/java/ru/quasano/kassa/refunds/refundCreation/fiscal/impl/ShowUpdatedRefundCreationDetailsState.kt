/*
 * Passes the builder's RefundCreationDetails state to showState and returns its action; the body
 * is the same as ShowRefundCreationDetailsState, differing only in name.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

internal suspend fun ShowUpdatedRefundCreationDetailsState(
    logic: FiscalRefundCreationBusinessLogic,
    builder: Out.Builder<State.RefundCreationDetails, Action>
): Action {
    return logic.showState(builder.state)
}
