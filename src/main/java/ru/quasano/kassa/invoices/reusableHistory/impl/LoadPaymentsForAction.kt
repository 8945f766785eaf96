/*
 * Requests the first page of payments (limit 20, null cursor) for the invoice number carried by a
 * LoadData action; any other action type makes the cast throw ClassCastException.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.Action

internal suspend fun ReusableInvoiceHistoryBusinessLogic.loadPaymentsForAction(
    action: Action
) = interactor.loadPayments(
    // first page of payments
    limit = 20,
    lkInvoiceHistory = (action as Action.LoadData).invoiceNumber,
    nextId = null
)
