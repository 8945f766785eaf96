/*
 * Passes the RefundNotAvailable state to showState and returns the action showState produces.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract

internal suspend fun NonFiscalRefundCreationBusinessLogic.showRefundNotAvailableState(
    state: NonFiscalRefundCreationContract.State.RefundNotAvailable
): NonFiscalRefundCreationContract.Action = showState(state)
