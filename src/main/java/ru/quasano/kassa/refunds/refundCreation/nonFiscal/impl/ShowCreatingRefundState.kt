/*
 * Passes the CreatingRefund state to showState and returns the action showState produces.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract

internal suspend fun NonFiscalRefundCreationBusinessLogic.showCreatingRefundState(
    state: NonFiscalRefundCreationContract.State.CreatingRefund
): NonFiscalRefundCreationContract.Action = showState(state)
