/*
 * Passes form validation to the interactor and returns the Action it yields.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal suspend fun InvoiceCreationBusinessLogic.validateFormAction() = interactor.validateForm()
