/*
 * Loads one invoice's details from InvoicesApi and maps the API model to the domain
 * InvoiceInfoModel through toInvoiceInfoModel. Failed calls become Response.Fail through
 * toFailure.
 */
package ru.quasano.kassa.invoices.invoice.details.repository.details

import javax.inject.Inject

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.invoices.api.InvoicesApi
import ru.quasano.kassa.invoices.api.model.toInvoiceInfoModel
import ru.quasano.kassa.invoices.model.InvoiceInfoModel

class ApiInvoiceDetailsRepository @Inject constructor(
    private val invoicesApi: InvoicesApi
) : InvoiceDetailsRepository {
    override suspend fun loadInvoiceDetails(
        invoiceId: String?,
        shopId: String?
    ): Response<InvoiceInfoModel> {
        // The interface allows null ids, but the request needs both of them. A missing id throws
        // NullPointerException rather than returning Response.Fail, so callers must pass non-null
        // ids or catch the exception.
        if (invoiceId == null || shopId == null) {
            throw NullPointerException("InvoiceId or shopID shouldn't be null")
        }
        return invoicesApi.getInvoiceDetails(invoiceId, shopId)
            .fold(
                onFailure = { Response.Fail(it.toFailure()) },
                onSuccess = {
                    Response.Result(it.toInvoiceInfoModel())
                }
            )
    }
}
