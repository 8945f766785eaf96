/*
 * Passes the builder's ContentLoading state unchanged to showState. It is the same call, on the
 * same state type, that ShowContentLoadingAgain makes.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract
import ru.evtatia.sdk.march.Out

@Suppress("unused")
internal class ShowContentLoading(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val builder: Out.Builder<ReusableInvoiceHistoryContract.State.ContentLoading, ReusableInvoiceHistoryContract.Action>,
) {
    suspend operator fun invoke() = logic.showState(builder.state)
}
