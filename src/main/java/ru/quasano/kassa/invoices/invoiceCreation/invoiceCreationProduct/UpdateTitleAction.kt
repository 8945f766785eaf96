/*
 * Forwards the catalog search result from an UpdateTitle action to the interactor and returns the
 * action it produces.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

internal class UpdateTitleAction(
    private val logic: InvoiceCreationProductBusinessLogic,
    private val action: InvoiceCreationProductContract.Action
) {

    fun invoke(): InvoiceCreationProductContract.Action {
        return logic.invoiceCreationProductInteractor.updateTitle(
            (action as InvoiceCreationProductContract.Action.UpdateTitle).searchResult
        )
    }
}
