/*
 * Fetches invoice details through a caching repository and turns its Response into the contract's
 * success or failure action, so callers branch on actions instead of responses.
 */
package ru.quasano.kassa.invoices.invoice.details

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams
import ru.quasano.kassa.invoices.model.InvoiceInfoModel

class InvoiceDetailsInteractorImpl(
    private val apiInvoiceDetailsRepository: CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>,
    ) : InvoiceDetailsInteractor {


    override suspend fun loadInvoiceDetails(
        invoiceId: String,
        shopId: String,
        forceLoad: Boolean
    ): InvoiceDetailsContract.Action {
        // Both branches pass identical InvoiceCachingParams built from the same two ids, so
        // forceLoad changes only which repository method is called.
        val response = if (forceLoad) {
            apiInvoiceDetailsRepository.forceNewLoad(
                InvoiceCachingParams(
                    invoiceId = invoiceId,
                    shopId = shopId
                )
            )
        } else {
            apiInvoiceDetailsRepository.autoLoad(
                InvoiceCachingParams(
                    invoiceId = invoiceId,
                    shopId = shopId
                )
            )
        }
        // This when is used as an expression with no else, so it compiles only while Fail and
        // Result cover every Response subtype; adding a new subtype would need a branch here.
        return when (response) {
            is Response.Fail -> InvoiceDetailsContract.Action.LoadInvoiceDetailsFailed(
                failure = response.value
            )
            is Response.Result -> InvoiceDetailsContract.Action.LoadInvoiceDetailsSuccess(
                invoiceDetailsViewModel = response.value
            )
        }
    }
}
