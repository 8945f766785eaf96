/*
 * Forwards the selected VAT id from an UpdateVat action to the interactor and returns the action
 * it produces.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

internal class UpdateVatAction(
    private val logic: InvoiceCreationProductBusinessLogic,
    private val action: InvoiceCreationProductContract.Action
) {

    fun invoke(): InvoiceCreationProductContract.Action {
        return logic.invoiceCreationProductInteractor.updateVat(
            (action as InvoiceCreationProductContract.Action.UpdateVat).selectedVatId
        )
    }
}
