/*
 * Passes data loading to the interactor and returns its resulting Action unchanged.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal suspend fun InvoiceCreationBusinessLogic.loadDataAction() = interactor.loadData()
