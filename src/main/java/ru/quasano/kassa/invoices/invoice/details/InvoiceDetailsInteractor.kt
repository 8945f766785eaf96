/*
 * Loads one invoice's details by invoice and shop id and returns the outcome as a contract action.
 */
package ru.quasano.kassa.invoices.invoice.details

interface InvoiceDetailsInteractor {

    suspend fun loadInvoiceDetails(
        invoiceId: String,
        shopId: String,
        forceLoad: Boolean = false,
    ): InvoiceDetailsContract.Action

}
