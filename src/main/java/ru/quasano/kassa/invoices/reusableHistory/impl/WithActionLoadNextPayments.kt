package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract

internal class WithActionLoadNextPayments(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val content: ReusableInvoiceHistoryContract.State.Content
) {
    // the next page starts after the id of the last loaded item
    suspend operator fun invoke() = logic.interactor.loadPayments(
        limit = 20, content.invoiceNumber, content.data.last().id
    )
}
