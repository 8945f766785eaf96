/*
 * Holds the text of a section header row in the invoice list.
 */
package ru.quasano.kassa.invoices.invoiceList.model

internal data class HeaderInvoiceListItemViewModel(
    val text: String
) : InvoiceListItemViewModel()
