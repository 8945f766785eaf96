/*
 * Forwards the id carried by a RemoveProduct action to the interactor's removeProduct; any other
 * action type makes the cast throw.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class RemoveProductCall(
    private val logic: InvoiceCreationBusinessLogic,
    private val action: InvoiceCreationContract.Action
) {
    suspend operator fun invoke() =
        logic.interactor.removeProduct((action as InvoiceCreationContract.Action.RemoveProduct).id)
}
