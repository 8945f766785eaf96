/*
 * Emits a one-off effect that opens the refund type selector with the current selection from the
 * details state.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Effect
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.State
import ru.evtatia.sdk.march.Out

internal suspend fun ShowRefundTypeSelectorEffect(
    logic: FiscalRefundCreationBusinessLogic,
    builder: Out.Builder<State.RefundCreationDetails, Action>
) {
    // No action is returned, so this call only signals the UI and picks no next step.
    logic.showEffect(Effect.ShowRefundTypeSelector(builder.state.refundTypeSelection))
}
