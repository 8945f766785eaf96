/*
 * Loads payments with a limit of 20 for the invoice number in a LoadData action, passing null as
 * the third argument; any other action type fails the cast.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract

internal class WithActionLoadDataPayments(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val action: ReusableInvoiceHistoryContract.Action
) {

    suspend operator fun invoke() = logic.interactor.loadPayments(
        limit = 20, (action as ReusableInvoiceHistoryContract.Action.LoadData).invoiceNumber, null
    )
}
