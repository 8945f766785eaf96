/*
 * Emits the fixed refund-creation-fail effect through the business logic, needing no builder and
 * returning no action.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.impl

import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract

internal class ShowRefundCreationFailEffect(
    private val logic: FiscalRefundCreationBusinessLogic
) {

    suspend operator fun invoke() {
        // invoke returns Unit, so showEffect's result is Unit too.
        return logic.showEffect(
                FiscalRefundCreationContract.Effect.ShowRefundCreationFail
        )
    }
}
