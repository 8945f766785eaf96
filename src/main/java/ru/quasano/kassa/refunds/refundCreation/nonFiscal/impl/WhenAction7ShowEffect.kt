/*
 * Emits the refund-creation success effect through showEffect, and unlike the other handlers it
 * returns no action.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract

private suspend fun NonFiscalRefundCreationBusinessLogic.whenAction7ShowEffect() {
    showEffect(NonFiscalRefundCreationContract.Effect.ShowRefundCreationSuccess)
}
