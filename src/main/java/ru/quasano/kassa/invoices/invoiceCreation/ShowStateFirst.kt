/*
 * Hands the state of the given Out.Builder to logic.showState, reading builder.state only when
 * invoked rather than at construction.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import ru.evtatia.sdk.march.Out

internal class ShowStateFirst(
    private val logic: InvoiceCreationBusinessLogic,
    private val builder: Out.Builder<InvoiceCreationContract.State.Content, InvoiceCreationContract.Action>
) {
    suspend operator fun invoke() = logic.showState(builder.state)
}
