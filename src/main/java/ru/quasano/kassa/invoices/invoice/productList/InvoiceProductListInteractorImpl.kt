/*
 * Gets the goods by loading the whole invoice through the caching repository and keeping only its
 * product list. Both outcomes are turned into result actions, so callers never see Response.
 */
package ru.quasano.kassa.invoices.invoice.productList

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListContract.Action
import ru.quasano.kassa.invoices.model.InvoiceInfoModel

class InvoiceProductListInteractorImpl(
    private val apiInvoiceDetailsRepository: CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>,
) :
    InvoiceProductListInteractor {

    override suspend fun loadInvoiceProducts(invoiceId: String, shopId: String, forceLoad: Boolean): Action {
        // true calls forceNewLoad and false calls autoLoad. Both use a data-class key, so equal
        // ids give equal keys.
        val response = when (forceLoad) {
            true -> apiInvoiceDetailsRepository.forceNewLoad(InvoiceCachingParams(invoiceId, shopId))
            false -> apiInvoiceDetailsRepository.autoLoad(InvoiceCachingParams(invoiceId, shopId))
        }
        // Result passes on the invoice's products and Fail passes its failure unchanged. With no
        // else branch, this when must cover every Response subtype.
        return when (response) {
            is Response.Result -> Action.LoadInvoiceProductModelSuccess(response.value.products)
            is Response.Fail -> Action.LoadInvoiceProductModelFailed(response.value)
        }
    }
}
