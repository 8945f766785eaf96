/*
 * Emits the CloseScreenWithSuccess effect through the business logic, with no state change.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Effect

suspend fun closeScreenWithSuccess(logic: InvoiceCreationProductBusinessLogic) {
    logic.showEffect(Effect.CloseScreenWithSuccess)
}
