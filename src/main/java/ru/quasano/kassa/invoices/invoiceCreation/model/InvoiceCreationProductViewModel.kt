/*
 * Holds the text for one invoice product as CharSequence values; the name, the quantity and both
 * amounts are required, and the other five may be null.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

data class InvoiceCreationProductViewModel(
    val name: CharSequence,
    val quantity: CharSequence,
    val amountWithDiscount: CharSequence,
    val amountWithoutDiscount: CharSequence,
    val discountType: CharSequence?,
    val vat: CharSequence?,
    val paymentSubject: CharSequence?,
    val paymentMode: CharSequence?,
    val discountValue: CharSequence?,
)
