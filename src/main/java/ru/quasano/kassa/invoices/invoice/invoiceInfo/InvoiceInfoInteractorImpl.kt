/*
 * Turns repository Responses into InvoiceInfoContract actions. Loading goes through the caching
 * repository, either as a cached or a forced load. Cancelling calls the cancel repository once.
 * Resending takes two steps: it fetches the shop's counterparty, then uses its lifecycleId with
 * the shop id to fetch capabilities. Each Fail becomes a failure action carrying its value, and no
 * exceptions are caught here.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo

import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.InvoiceCancelRepository
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams
import ru.quasano.kassa.invoices.model.InvoiceInfoModel

/**
 * The details dependency is the caching repository despite its name, so loads without forceLoad
 * may be answered by the cache.
 */
class InvoiceInfoInteractorImpl(
    private val invoiceCancelRepository: InvoiceCancelRepository,
    private val apiInvoiceDetailsRepository: CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val capabilitiesRepository: CapabilitiesRepository
) : InvoiceInfoInteractor {

    override suspend fun loadInvoiceDetails(
        invoiceId: String,
        shopId: String,
        forceLoad: Boolean
    ): InvoiceInfoContract.Action {
        // When forceLoad is true, forceNewLoad requests a fresh result. Otherwise autoLoad leaves
        // the reuse rule to the caching repository.
        val result = if (forceLoad) {
            apiInvoiceDetailsRepository.forceNewLoad(InvoiceCachingParams(invoiceId, shopId))
        } else {
            apiInvoiceDetailsRepository.autoLoad(InvoiceCachingParams(invoiceId, shopId))
        }
        return when (result) {
            is Response.Result -> {
                // The shop id is carried into the success action alongside the loaded model.
                InvoiceInfoContract.Action.LoadInvoiceDetailsSuccess(shopId, result.value)
            }

            is Response.Fail -> {
                InvoiceInfoContract.Action.LoadInvoiceDetailsFailed(result.value)
            }
        }
    }

    override suspend fun cancelInvoice(
        invoiceId: String,
        shopId: String
    ): InvoiceInfoContract.Action {
        val result = invoiceCancelRepository.cancel(
            invoiceId,
            shopId
        )
        return when (result) {
            is Response.Result -> {
                // On success only the two ids are echoed back; no data from the cancel response is
                // used.
                InvoiceInfoContract.Action.CancelInvoiceSuccess(
                    shopId,
                    invoiceId
                )
            }

            is Response.Fail -> {
                InvoiceInfoContract.Action.CancelInvoiceFailure(result.value)
            }
        }
    }

    override suspend fun resendInvoice(
        shopId: String,
        invoiceInfoModel: InvoiceInfoModel
    ): InvoiceInfoContract.Action {
        // First resend step: failing to get the counterparty ends the flow before capabilities are
        // requested.
        val result = counterpartiesRepository.getCounterparty(shopId)
        return when (result) {
            is Response.Result -> {
                getCapabilities(
                    result.value,
                    shopId,
                    invoiceInfoModel
                )
            }

            is Response.Fail -> {
                InvoiceInfoContract.Action.ResendInvoiceFailed(result.value)
            }
        }
    }

    /**
     * Second resend step. Nothing here resends the invoice itself: success hands back
     * submitInvoices with the model for the caller to act on. Either step failing yields the same
     * ResendInvoiceFailed action, so the caller cannot tell which step failed.
     */
    private suspend fun getCapabilities(
        counterparty: Counterparty,
        shopId: String,
        invoiceInfoModel: InvoiceInfoModel
    ): InvoiceInfoContract.Action {
        // Capabilities are looked up by the counterparty's lifecycleId together with the shop id.
        val result = capabilitiesRepository.getCapabilities(counterparty.lifecycleId, shopId)
        return when (result) {
            is Response.Result -> {
                InvoiceInfoContract.Action.ResendInvoiceSuccessful(
                    result.value.submitInvoices,
                    shopId,
                    invoiceInfoModel
                )
            }

            is Response.Fail -> {
                InvoiceInfoContract.Action.ResendInvoiceFailed(result.value)
            }
        }
    }
}
