/*
 * Wraps the CreateRefundNotEnoughMoney state as a suspending command that asks the business logic
 * to show it and returns the resulting Action.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

internal class WhenActionShowNotEnoughMoney(
    private val logic: NonFiscalRefundCreationBusinessLogic,
    private val builder: Out.Builder<State.CreateRefundNotEnoughMoney, Action>
) : suspend () -> Action {
    /**
     * builder.state is read each time this runs, not when the object is constructed.
     */
    override suspend fun invoke(): Action {
        return logic.showState(builder.state)
    }
}
