/*
 * Defines the paged load contract: a page size, an optional invoice-number filter, and the cursor
 * returned by the previous page.
 */
package ru.quasano.kassa.invoices.reusableHistory.repository

import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.payments.model.PaymentListItem

interface PaymentRepository {
    suspend fun load(
        limit: Int,
        invoiceNumber: String?,
        nextId: String?
    ): Response<ItemsList<PaymentListItem>>
}
