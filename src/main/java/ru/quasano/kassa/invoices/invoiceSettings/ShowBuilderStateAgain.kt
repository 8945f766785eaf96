/*
 * Public counterpart of showBuilderState: it passes the builder's Content state to showState and
 * returns the resulting Action.
 */
package ru.quasano.kassa.invoices.invoiceSettings

import ru.evtatia.sdk.march.Out

suspend fun showBuilderStateAgain(
    logic: InvoiceSettingsBusinessLogic,
    builder: Out.Builder<InvoiceSettingsContract.State.Content, InvoiceSettingsContract.Action>
): InvoiceSettingsContract.Action {
    return logic.showState(builder.state)
}
