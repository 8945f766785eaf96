/*
 * Turns a LoadCounterpartiesSuccess action into an OpenDetailsScreen effect carrying its id and
 * shopId, then emits it through the business logic's showEffect.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract

internal class WithActionOpenDetails(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val action: ReusableInvoiceHistoryContract.Action
) {

    suspend operator fun invoke() {
        // Any other action type throws ClassCastException here.
        val success = action as ReusableInvoiceHistoryContract.Action.LoadCounterpartiesSuccess
        val screen = ReusableInvoiceHistoryContract.Effect.OpenDetailsScreen(
            success.id,
            success.shopId
        )
        logic.showEffect(screen)
    }
}
