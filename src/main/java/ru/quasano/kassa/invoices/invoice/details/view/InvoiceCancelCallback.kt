/*
 * Declares one hook that makes the invoice details screen reload its data.
 */
package ru.quasano.kassa.invoices.invoice.details.view

interface InvoiceCancelCallback {

    fun updateInvoiceDetails()
}
