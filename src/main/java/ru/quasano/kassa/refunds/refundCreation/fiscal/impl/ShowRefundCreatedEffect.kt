/*
 * Invoking it reads the creating-refund state from the builder and passes the selected check type,
 * or null when no check type selection exists, into a success effect that the business logic
 * shows.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.evtatia.sdk.march.Out

/**
 * Shows the success screen for the created refund with the check type chosen on the details screen.
 */
internal class ShowRefundCreatedEffect(
    private val logic: FiscalRefundCreationBusinessLogic,
    private val builder: Out.Builder<FiscalRefundCreationContract.State.CreatingRefund,
            FiscalRefundCreationContract.Action>
) {

    suspend operator fun invoke() {
        return logic.showEffect(
            FiscalRefundCreationContract.Effect.ShowRefundCreationSuccess(
                builder.state.refundCreationDetails.checkTypeSelection?.selectedType
            )
        )
    }
}
