/*
 * Shows the Content state held by the given Out.Builder through the business logic's showState.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.State
import ru.evtatia.sdk.march.Out

internal class ShowContentState(
    private val logic: InvoiceCreationBusinessLogic,
    private val builder: Out.Builder<State.Content, Action>
) {

    /**
     * The state is read from the builder when this is invoked, not when the object is constructed.
     */
    suspend operator fun invoke() = logic.showState(builder.state)
}
