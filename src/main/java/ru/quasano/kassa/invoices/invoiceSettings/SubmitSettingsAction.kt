/*
 * Suspends while the interactor's submitSettings runs and returns its result unchanged.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal suspend fun InvoiceSettingsBusinessLogic.submitSettingsAction() = invoiceSettingsInteractor.submitSettings()
