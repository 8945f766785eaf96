/*
 * Answers cancel requests without touching the network. It suspends for loadingDelay milliseconds,
 * then returns Result(Unit) when successful is true, or an Unknown technical failure otherwise.
 * The invoice and shop ids are ignored.
 */
package ru.quasano.kassa.invoices.invoice.details.repository.cancel

import kotlinx.coroutines.delay

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response

class MockInvoiceCancelRepository(
    private val loadingDelay: Long,
    private var successful: Boolean = true
) : InvoiceCancelRepository {

    override suspend fun cancel(invoiceId: String, shopId: String): Response<Unit> {
        delay(loadingDelay)
        return if (successful) {
            Response.Result(Unit)
        } else {
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }
}
