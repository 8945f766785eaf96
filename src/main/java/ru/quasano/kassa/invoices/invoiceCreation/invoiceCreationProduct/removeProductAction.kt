/*
 * Delegates product removal to the interactor and returns whatever removeProduct returns.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

suspend fun removeProductAction(logic: InvoiceCreationProductBusinessLogic) =
    logic.invoiceCreationProductInteractor.removeProduct()
