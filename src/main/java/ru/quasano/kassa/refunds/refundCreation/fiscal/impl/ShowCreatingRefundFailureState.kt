/*
 * Asks the business logic to display the builder's creating-refund-failure state, and returns
 * whatever action that suspending call yields.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

internal class ShowCreatingRefundFailureState(
    private val logic: FiscalRefundCreationBusinessLogic,
    private val builder: Out.Builder<FiscalRefundCreationContract.State.CreatingRefundFailure,
            FiscalRefundCreationContract.Action>
) {

    suspend operator fun invoke(): FiscalRefundCreationContract.Action {
        // builder.state is read at call time, so the state shown is the one held when invoked.
        return logic.showState(builder.state)
    }
}
