/*
 * Cancels an invoice through InvoicesApi, passing a key from generateIdempotentKey with the
 * invoice and shop ids. Its fold turns a failed call into Response.Fail via toFailure, and wraps a
 * successful result in Response.Result.
 */
package ru.quasano.kassa.invoices.invoice.details.repository.cancel

import javax.inject.Inject

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.base.generateIdempotentKey
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.invoices.api.InvoicesApi

class ApiInvoiceCancelRepository @Inject constructor(
    private val invoicesApi: InvoicesApi
) : InvoiceCancelRepository {

    override suspend fun cancel(invoiceId: String, shopId: String): Response<Unit> =
        invoicesApi.cancelInvoice(
            generateIdempotentKey(),
            invoiceId,
            shopId
        ).fold(
            onFailure = { Response.Fail(it.toFailure()) },
            onSuccess = {
                Response.Result(it)
            }
        )
}
