/*
 * Suspends while the interactor's load runs and returns its result unchanged.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal suspend fun InvoiceSettingsBusinessLogic.loadSettingsAction() = invoiceSettingsInteractor.load()
