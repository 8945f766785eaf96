/*
 * Private suspending helper that delegates submission to the interactor and returns the Action it
 * produces.
 */
package ru.quasano.kassa.invoices.invoiceSettings

private suspend fun submitSettingsAction(
    logic: InvoiceSettingsBusinessLogic
): InvoiceSettingsContract.Action =
    logic.invoiceSettingsInteractor.submitSettings()
