/*
 * Forwards the selectedPaymentModeId of an UpdatePaymentMode action to the interactor's
 * updatePaymentMode and returns its result.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action

/**
 * Other action types fail the cast with ClassCastException.
 */
suspend fun updatePaymentMode(
    logic: InvoiceCreationProductBusinessLogic,
    action: Action
) = logic.invoiceCreationProductInteractor.updatePaymentMode((action as Action.UpdatePaymentMode).selectedPaymentModeId)
