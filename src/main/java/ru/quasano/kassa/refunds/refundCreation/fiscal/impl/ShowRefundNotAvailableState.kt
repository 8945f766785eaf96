/*
 * Passes a RefundNotAvailable builder's state to the logic's showState callback and returns the
 * action that showState yields.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

internal suspend fun FiscalRefundCreationBusinessLogic.showRefundNotAvailableState(
    builder: Out.Builder<FiscalRefundCreationContract.State.RefundNotAvailable, FiscalRefundCreationContract.Action>,
): FiscalRefundCreationContract.Action {
    return showState(builder.state)
}
