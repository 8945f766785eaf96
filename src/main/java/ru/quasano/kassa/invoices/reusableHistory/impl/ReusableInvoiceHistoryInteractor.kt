/*
 * Lets the business logic fetch a page of payments or the selected shop, with each outcome
 * returned as an Action.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.Action

interface ReusableInvoiceHistoryInteractor {

    suspend fun loadPayments(limit: Int, lkInvoiceHistory: String?, nextId: String?): Action

    fun loadCounterparties(id: String): Action
}
