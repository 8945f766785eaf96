/*
 * Hands the builder's ContentState to the business logic's showState and returns the Action that
 * call yields.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.State
import ru.evtatia.sdk.march.Out

/**
 * Only a builder typed for State.ContentState is accepted here.
 */
suspend fun showContentState(
    logic: InvoiceCreationProductBusinessLogic,
    builder: Out.Builder<State.ContentState, Action>
): Action = logic.showState(builder.state)
