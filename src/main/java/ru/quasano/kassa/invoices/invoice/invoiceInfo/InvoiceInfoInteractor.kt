/*
 * Suspending operations that load, cancel or resend an invoice. Each reports its outcome as an
 * InvoiceInfoContract Action rather than a raw response.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo

import ru.quasano.kassa.invoices.model.InvoiceInfoModel

interface InvoiceInfoInteractor {

    suspend fun loadInvoiceDetails(
        invoiceId: String,
        shopId: String,
        forceLoad: Boolean = false
    ): InvoiceInfoContract.Action

    suspend fun cancelInvoice(
        invoiceId: String,
        shopId: String
    ): InvoiceInfoContract.Action

    suspend fun resendInvoice(
        shopId: String,
        invoiceInfoModel: InvoiceInfoModel
    ): InvoiceInfoContract.Action
}
