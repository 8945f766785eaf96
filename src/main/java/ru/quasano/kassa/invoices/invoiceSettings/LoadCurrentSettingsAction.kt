/*
 * Suspends while the interactor's loadCurrentSettingsAction runs and returns whatever it returns.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal suspend fun InvoiceSettingsBusinessLogic.loadCurrentSettingsAction() = invoiceSettingsInteractor.loadCurrentSettingsAction()
