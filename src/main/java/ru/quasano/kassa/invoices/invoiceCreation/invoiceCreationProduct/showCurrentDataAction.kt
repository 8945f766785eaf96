/*
 * Delegates to the interactor's showCurrentData and returns whatever that call yields.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

suspend fun showCurrentDataAction(logic: InvoiceCreationProductBusinessLogic) =
    logic.invoiceCreationProductInteractor.showCurrentData()
