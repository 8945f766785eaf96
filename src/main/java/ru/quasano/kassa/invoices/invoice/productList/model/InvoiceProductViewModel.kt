package ru.quasano.kassa.invoices.invoice.productList.model

/**
 * One row of the invoice goods page, already formatted for display.
 */
data class InvoiceProductViewModel(
    val name: CharSequence,
    val amountUnit: CharSequence,
    val totalAmount: CharSequence,
    val additionAmountLabel: CharSequence?
)
