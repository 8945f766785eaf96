/*
 * Keeps the invoice search query and filters in mutable fields, starting from the values it is
 * given; clearData resets them to no query and empty type and status lists.
 */
package ru.quasano.kassa.invoices.invoiceList

import ru.quasano.kassa.invoices.model.InvoiceFiltersModel
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository

internal class CurrentInvoiceFiltersRepository(
    filter: InvoiceFiltersModel,
    query: String?) : InvoiceFiltersRepository {

    override var filter: InvoiceFiltersModel = filter
    override var query: String? = query

    override fun clearData() {
        query = null
        filter = InvoiceFiltersModel(listOf(), listOf())
    }
}
