/*
 * Reads builder.state at invoke time and passes it to logic.showState, with a body identical to
 * ShowStateFirst's.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import ru.evtatia.sdk.march.Out

internal class ShowStateSecond(
    private val logic: InvoiceCreationBusinessLogic,
    private val builder: Out.Builder<InvoiceCreationContract.State.Content, InvoiceCreationContract.Action>
) {
    suspend operator fun invoke() = logic.showState(builder.state)
}
