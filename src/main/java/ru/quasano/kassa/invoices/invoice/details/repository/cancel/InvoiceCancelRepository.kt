/*
 * Contract for cancelling a shop's invoice, with the outcome reported as Response<Unit>.
 */
package ru.quasano.kassa.invoices.invoice.details.repository.cancel

import ru.quasano.kassa.core.arch.model.Response

interface InvoiceCancelRepository {

    suspend fun cancel(invoiceId: String, shopId: String): Response<Unit>
}
