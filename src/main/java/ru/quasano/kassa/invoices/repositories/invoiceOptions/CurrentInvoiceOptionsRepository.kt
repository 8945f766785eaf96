/*
 * Loads a shop's invoice options from the invoices API and returns them as a Response, blocking
 * the caller until the suspend call finishes. getInvoiceOptions delegates to
 * loadInvoiceOptionsFromApi, which converts the API result, then logs the outcome and passes a
 * Result or Fail back.
 */
package ru.quasano.kassa.invoices.repositories.invoiceOptions

import android.util.Log
import kotlinx.coroutines.runBlocking
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.model.getCurrency
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.invoices.api.InvoicesApi
import ru.quasano.kassa.invoices.model.InvoiceOptions

internal class CurrentInvoiceOptionsRepository(
    private val invoicesApi: InvoicesApi
) : InvoiceOptionsRepository {

    /**
     * runBlocking makes this synchronous, so calling it on the main thread stalls that thread for
     * the whole request.
     */
    override fun getInvoiceOptions(shopId: String): Response<InvoiceOptions> = runBlocking {
        val invoiceOptions = loadInvoiceOptionsFromApi(shopId)

        when (invoiceOptions) {
            is Response.Result -> {
                Log.d(
                    TAG,
                    "Didn't find locally stored invoice options. Successfully loaded them from the api"
                )
                Response.Result(value = InvoiceOptions(currency = invoiceOptions.value.currency))
            }
            is Response.Fail -> {
                Log.d(
                    TAG,
                    "Didn't find locally stored invoice options. Couldn't load them from the api either"
                )
                invoiceOptions
            }
        }
    }

    /**
     * On success only the currency is kept, converted by getCurrency; any failure becomes a Fail
     * through toFailure.
     */
    private suspend fun loadInvoiceOptionsFromApi(shopId: String): Response<InvoiceOptions> =
        invoicesApi.getInvoiceOptions(shopId)
            .fold(
                onSuccess = {
                    Response.Result(
                        value = InvoiceOptions(currency = getCurrency(it.currency))
                    )
                },
                onFailure = { Response.Fail(value = it.toFailure()) }
            )
}
