/*
 * Holds the two invoice filter parameters, statuses and types, together.
 */
package ru.quasano.kassa.invoices.invoiceFilters.model

data class InvoiceFiltersViewModel(

    val invoiceStatuses: InvoiceParameterViewModel,
    val invoiceTypes: InvoiceParameterViewModel,
)
