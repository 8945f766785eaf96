/*
 * Forwards the NextPartLoadFailed state, with its loaded content, to showState. RetryNextPartLoad
 * and LoadNextPage read their inputs from this state type.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract
import ru.evtatia.sdk.march.Out

@Suppress("unused")
internal class ShowNextPartLoadFailed(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val builder: Out.Builder<ReusableInvoiceHistoryContract.State.NextPartLoadFailed, ReusableInvoiceHistoryContract.Action>,
) {
    suspend operator fun invoke() = logic.showState(builder.state)
}
