/*
 * Loads the first page of an invoice's payment history: it asks the interactor for 20 payments,
 * taking the invoice number from the triggering action.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract

@Suppress("unused")
internal class LoadFirstPage(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val action: ReusableInvoiceHistoryContract.Action,
) {
    /**
     * The action must be LoadData or the cast throws. Null goes where LoadNextPage passes the last
     * loaded payment id.
     */
    suspend operator fun invoke() = logic.interactor.loadPayments(
        20,
        (action as ReusableInvoiceHistoryContract.Action.LoadData).invoiceNumber,
        null,
    )
}
