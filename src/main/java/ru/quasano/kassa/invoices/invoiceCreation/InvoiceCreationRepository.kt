/*
 * Declares a suspending submission of an InvoiceCreationProcessState, with an optional shopId
 * defaulting to null, whose outcome comes wrapped in a Result.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationProcessState
import ru.quasano.kassa.invoices.model.SubmitInvoiceModel

interface InvoiceCreationRepository {
    suspend fun createInvoice(
        model: InvoiceCreationProcessState,
        shopId: String? = null
    ): Result<SubmitInvoiceModel>
}
