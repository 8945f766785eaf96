/*
 * Sends the ShowDisableTaxSystemError effect through showEffect and returns whatever it returns.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal suspend fun InvoiceSettingsBusinessLogic.showDisableTaxSystemError() = showEffect(InvoiceSettingsContract.Effect.ShowDisableTaxSystemError)
