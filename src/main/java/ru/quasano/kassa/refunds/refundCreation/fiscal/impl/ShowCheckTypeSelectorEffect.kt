/*
 * Emits a one-off effect asking the UI to show the check type selector; no follow-up action is
 * returned.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Effect
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

internal suspend fun ShowCheckTypeSelectorEffect(
    logic: FiscalRefundCreationBusinessLogic,
    builder: Out.Builder<State.RefundCreationDetails, Action>
) {
    logic.showEffect(
        Effect.ShowCheckTypeSelector(
            checkTypeSelection = builder.state.checkTypeSelection!!
        )
    )
}
