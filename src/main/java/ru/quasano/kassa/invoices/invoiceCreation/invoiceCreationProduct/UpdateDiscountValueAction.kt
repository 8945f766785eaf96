/*
 * Forwards the discount string from an UpdateDiscountValue action to the interactor and returns
 * the action it produces.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

internal class UpdateDiscountValueAction(
    private val logic: InvoiceCreationProductBusinessLogic,
    private val action: InvoiceCreationProductContract.Action
) {

    fun invoke(): InvoiceCreationProductContract.Action {
        return logic.invoiceCreationProductInteractor.updateDiscountValue(
            (action as InvoiceCreationProductContract.Action.UpdateDiscountValue).discount
        )
    }
}
