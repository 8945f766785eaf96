package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract.Effect

/**
 * Output of a created refund: shows the success screen.
 */
internal fun WhenActionShowRefundSuccess(
    logic: NonFiscalRefundCreationBusinessLogic
): suspend () -> Unit = {
    logic.showEffect(Effect.ShowRefundCreationSuccess)
}
