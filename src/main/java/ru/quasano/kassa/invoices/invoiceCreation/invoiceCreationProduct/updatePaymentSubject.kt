/*
 * Forwards the selectedPaymentSubjectId of an UpdatePaymentSubject action to the interactor's
 * updatePaymentSubject and returns its result.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action

/**
 * Other action types fail the cast with ClassCastException.
 */
suspend fun updatePaymentSubject(
    logic: InvoiceCreationProductBusinessLogic,
    action: Action
) = logic.invoiceCreationProductInteractor.updatePaymentSubject((action as Action.UpdatePaymentSubject).selectedPaymentSubjectId)
