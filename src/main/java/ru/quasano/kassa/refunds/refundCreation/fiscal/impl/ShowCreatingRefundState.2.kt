/*
 * Pushes the builder's CreatingRefund state to the view through showState and returns the action
 * that call yields, so the flow can continue.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

internal suspend fun ShowCreatingRefundState(
    logic: FiscalRefundCreationBusinessLogic,
    builder: Out.Builder<State.CreatingRefund, Action>
): Action {
    return logic.showState(builder.state)
}
