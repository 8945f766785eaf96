/*
 * Contract for loading an invoice's details as InvoiceInfoModel. Both ids are nullable, and each
 * implementation decides how to handle null.
 */
package ru.quasano.kassa.invoices.invoice.details.repository.details

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.invoices.model.InvoiceInfoModel

interface InvoiceDetailsRepository {
    suspend fun loadInvoiceDetails(
        invoiceId: String?,
        shopId: String?
    ): Response<InvoiceInfoModel>
}
