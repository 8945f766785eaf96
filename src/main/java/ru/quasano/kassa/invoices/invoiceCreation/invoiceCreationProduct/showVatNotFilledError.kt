/*
 * Emits the ShowVatNotFilledError effect through the business logic; no state is shown and nothing
 * is returned.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Effect

suspend fun showVatNotFilledError(logic: InvoiceCreationProductBusinessLogic) {
    logic.showEffect(Effect.ShowVatNotFilledError)
}
