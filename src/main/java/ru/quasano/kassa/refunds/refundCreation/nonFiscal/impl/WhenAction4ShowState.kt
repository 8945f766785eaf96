/*
 * Passes the RefundNotAvailable state held by the builder to showState and returns the action that
 * showState produces.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

private suspend fun NonFiscalRefundCreationBusinessLogic.whenAction4ShowState(
    builder: Out.Builder<NonFiscalRefundCreationContract.State.RefundNotAvailable, NonFiscalRefundCreationContract.Action>
): NonFiscalRefundCreationContract.Action {
    // The state object is handed over whole, and none of its fields is read here.
    return showState(builder.state)
}
