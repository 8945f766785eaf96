/*
 * Holds the ordered tab pages of the invoice card.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo.model

import ru.quasano.kassa.invoices.invoice.invoiceInfo.view.InvoiceInfoPage

data class InvoiceInfoViewModel(
    val pages: List<InvoiceInfoPage>,
)
