/*
 * Renders the LoadingPaymentDetails state by passing the builder's current state to showState, and
 * hands the resulting action back to the flow.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

internal suspend fun ShowLoadingPaymentDetailsState(
    logic: FiscalRefundCreationBusinessLogic,
    builder: Out.Builder<State.LoadingPaymentDetails, Action>
): Action {
    return logic.showState(builder.state)
}
