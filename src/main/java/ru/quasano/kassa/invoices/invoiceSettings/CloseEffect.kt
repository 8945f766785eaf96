/*
 * Private suspending helper that emits the Close effect through the business logic's showEffect.
 */
package ru.quasano.kassa.invoices.invoiceSettings

private suspend fun closeEffect(logic: InvoiceSettingsBusinessLogic) {
    logic.showEffect(InvoiceSettingsContract.Effect.Close)
}
