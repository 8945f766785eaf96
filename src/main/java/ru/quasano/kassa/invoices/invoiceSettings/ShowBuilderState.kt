/*
 * Private suspending helper that passes the state from a march Out.Builder to the logic's
 * showState and returns the Action it yields.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import ru.evtatia.sdk.march.Out

private suspend fun showBuilderState(
    logic: InvoiceSettingsBusinessLogic,
    builder: Out.Builder<InvoiceSettingsContract.State.Content, InvoiceSettingsContract.Action>
): InvoiceSettingsContract.Action {
    return logic.showState(builder.state)
}
