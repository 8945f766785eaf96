/*
 * Passes the LoadingPaymentDetails state to showState and returns whatever action showState
 * produces.
 */
package ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl

import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract

internal suspend fun NonFiscalRefundCreationBusinessLogic.showLoadingPaymentDetailsState(
    state: NonFiscalRefundCreationContract.State.LoadingPaymentDetails
): NonFiscalRefundCreationContract.Action = showState(state)
