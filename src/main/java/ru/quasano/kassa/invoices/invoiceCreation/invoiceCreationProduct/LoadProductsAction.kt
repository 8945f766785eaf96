/*
 * Unpacks a LoadProducts action and forwards its search string, nextId, size and shopId to the
 * interactor held by logic, returning the interactor's result.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

internal class LoadProductsAction(
    private val logic: InvoiceCreationProductBusinessLogic,
    private val action: InvoiceCreationProductContract.Action
) {

    suspend fun invoke(): InvoiceCreationProductContract.Action {
        return with(logic.invoiceCreationProductInteractor) {
            getProducts(
                (action as InvoiceCreationProductContract.Action.LoadProducts).searchString,
                action.nextId,
                action.size,
                action.shopId
            )
        }
    }
}
