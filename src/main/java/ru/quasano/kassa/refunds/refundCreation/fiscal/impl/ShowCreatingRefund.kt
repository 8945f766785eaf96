/*
 * Emits a ShowRefundCreationSuccess effect that carries the check type selected in the refund
 * details of the creating-refund state.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

internal suspend fun FiscalRefundCreationBusinessLogic.showCreatingRefund(
    builder: Out.Builder<FiscalRefundCreationContract.State.CreatingRefund, FiscalRefundCreationContract.Action>
) = showEffect(
    FiscalRefundCreationContract.Effect.ShowRefundCreationSuccess(
        builder.state.refundCreationDetails.checkTypeSelection?.selectedType
    )
)
