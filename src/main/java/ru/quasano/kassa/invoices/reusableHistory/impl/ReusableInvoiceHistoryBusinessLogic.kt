package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.Action
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.State

private const val PAGE_SIZE = 20

/**
 * A full page implies more may follow; an exactly full last page makes one further empty request.
 */
private val Action.LoadDataSuccess.hasMore: Boolean
    get() = data.size == PAGE_SIZE

private fun Action.LoadDataSuccess.fromContent(
    content: State.Content
): State.Content {
    // Appends the new page after the rows already shown, keeping their order.
    val result = content.data + data

    return State.Content(
        invoiceNumber = content.invoiceNumber,
        data = result,
        hasMore = hasMore
    )
}
