/*
 * Loads counterparties through the interactor for the id carried by the action; the action must be
 * LoadCounterparties, or the cast throws ClassCastException.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract

internal class WithActionLoadCounterparties(
    private val logic: ReusableInvoiceHistoryBusinessLogic,
    private val action: ReusableInvoiceHistoryContract.Action
) {

    suspend operator fun invoke() = logic.interactor.loadCounterparties(
        (action as ReusableInvoiceHistoryContract.Action.LoadCounterparties).id
    )
}
