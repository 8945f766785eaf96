/*
 * Forwards the selected discount type id from an UpdateDiscountType action to the interactor and
 * returns the action it produces.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

internal class UpdateDiscountTypeAction(
    private val logic: InvoiceCreationProductBusinessLogic,
    private val action: InvoiceCreationProductContract.Action
) {

    fun invoke(): InvoiceCreationProductContract.Action {
        return logic.invoiceCreationProductInteractor.updateDiscountType(
            (action as InvoiceCreationProductContract.Action.UpdateDiscountType).selectedDiscountTypeId
        )
    }
}
