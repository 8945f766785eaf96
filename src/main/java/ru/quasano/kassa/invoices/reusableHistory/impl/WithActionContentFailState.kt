/*
 * When invoked, reads the builder's current state, typed as ContentFail by the builder's type
 * parameter, and passes it to the business logic's showState.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract
import ru.evtatia.sdk.march.Out

internal class WithActionContentFailState(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val builder: Out.Builder<ReusableInvoiceHistoryContract.State.ContentFail, ReusableInvoiceHistoryContract.Action>
) {

    suspend operator fun invoke() = logic.showState(builder.state)
}
