/*
 * Delegates product submission to the interactor and returns whatever submitProduct returns.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

suspend fun submitProductAction(logic: InvoiceCreationProductBusinessLogic) =
    logic.invoiceCreationProductInteractor.submitProduct()
