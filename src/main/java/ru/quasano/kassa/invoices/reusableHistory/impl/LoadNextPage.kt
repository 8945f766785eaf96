/*
 * Requests the next 20 payments of an invoice. The invoice number comes from the builder's
 * NextPartDataLoading state, and the starting id comes from the failed state's data.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract
import ru.evtatia.sdk.march.Out

/**
 * The starting id is the last element of failed.content.data, so an empty list makes last() throw
 * NoSuchElementException.
 */
@Suppress("unused")
internal class LoadNextPage(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val builder: Out.Builder<ReusableInvoiceHistoryContract.State.NextPartDataLoading, ReusableInvoiceHistoryContract.Action>,
    private val failed: ReusableInvoiceHistoryContract.State.NextPartLoadFailed,
) {
    // continues after the last payment already loaded
    suspend operator fun invoke() = logic.interactor.loadPayments(
        20,
        builder.state.content.invoiceNumber,
        failed.content.data.last().id,
    )
}
