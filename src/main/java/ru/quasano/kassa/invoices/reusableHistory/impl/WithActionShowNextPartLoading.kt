/*
 * When invoked, hands the builder's current NextPartDataLoading state to the business logic's
 * showState and returns whatever that call returns.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract
import ru.evtatia.sdk.march.Out

internal class WithActionShowNextPartLoading(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val builder: Out.Builder<ReusableInvoiceHistoryContract.State.NextPartDataLoading, ReusableInvoiceHistoryContract.Action>
) {
    suspend operator fun invoke() = logic.showState(builder.state)
}
