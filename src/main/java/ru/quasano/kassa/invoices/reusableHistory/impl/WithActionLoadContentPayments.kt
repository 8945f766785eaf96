/*
 * Loads payments with a limit of 20 for the Content state's invoice number, passing null where the
 * next-page loader passes the last item's id.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract

internal class WithActionLoadContentPayments(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val content: ReusableInvoiceHistoryContract.State.Content
) {

    suspend operator fun invoke() = logic.interactor.loadPayments(
        limit = 20, content.invoiceNumber, null
    )

}
