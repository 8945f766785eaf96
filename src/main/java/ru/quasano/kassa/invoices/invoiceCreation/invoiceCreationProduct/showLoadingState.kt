/*
 * Hands the builder's Loading state to the business logic's showState and returns the Action that
 * call yields.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.State
import ru.evtatia.sdk.march.Out

/**
 * The builder type restricts this path to State.Loading states.
 */
suspend fun showLoadingState(
    logic: InvoiceCreationProductBusinessLogic,
    builder: Out.Builder<State.Loading, Action>
): Action {
    return logic.showState(builder.state)
}
