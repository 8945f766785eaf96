/*
 * Passes invoice creation to the interactor and returns the Action it produces.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal suspend fun InvoiceCreationBusinessLogic.createInvoiceAction() = interactor.createInvoice()
