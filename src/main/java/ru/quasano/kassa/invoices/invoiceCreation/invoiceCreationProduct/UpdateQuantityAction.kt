/*
 * Forwards the quantity string from an UpdateQuantity action to the interactor and returns the
 * action it produces.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

internal class UpdateQuantityAction(
    private val logic: InvoiceCreationProductBusinessLogic,
    private val action: InvoiceCreationProductContract.Action
) {

    fun invoke(): InvoiceCreationProductContract.Action {
        return logic.invoiceCreationProductInteractor.updateQuantity(
            (action as InvoiceCreationProductContract.Action.UpdateQuantity).quantity
        )
    }
}
