/*
 * Forwards the amount string from an UpdateAmountWithoutDiscount action to the interactor and
 * returns the action it produces.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

internal class UpdateAmountWithoutDiscountAction(
    private val logic: InvoiceCreationProductBusinessLogic,
    private val action: InvoiceCreationProductContract.Action
) {

    fun invoke(): InvoiceCreationProductContract.Action {
        return logic.invoiceCreationProductInteractor.updateAmountWithoutDiscount(
            (action as InvoiceCreationProductContract.Action.UpdateAmountWithoutDiscount).amount
        )
    }
}
