/*
 * Passes the PaymentDetailsFailure state held by the builder to showState and returns the action
 * that showState produces.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

private suspend fun NonFiscalRefundCreationBusinessLogic.whenAction2ShowState(
    builder: Out.Builder<NonFiscalRefundCreationContract.State.PaymentDetailsFailure, NonFiscalRefundCreationContract.Action>
): NonFiscalRefundCreationContract.Action {
    // The state object is handed over whole, and none of its fields is read here.
    return showState(builder.state)
}
