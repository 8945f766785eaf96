/*
 * Sends the Close effect through the business logic's showEffect and returns its result.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal suspend fun InvoiceSettingsBusinessLogic.showCloseEffect() = showEffect(InvoiceSettingsContract.Effect.Close)
