/*
 * Requests 20 payments again for the invoice number stored in the failed state's content.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract

@Suppress("unused")
internal class RetryNextPartLoad(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val failed: ReusableInvoiceHistoryContract.State.NextPartLoadFailed,
) {
    /**
     * Passes null rather than a last loaded id, exactly as LoadFirstPage does.
     */
    suspend operator fun invoke() = logic.interactor.loadPayments(
        20,
        failed.content.invoiceNumber,
        null,
    )
}
