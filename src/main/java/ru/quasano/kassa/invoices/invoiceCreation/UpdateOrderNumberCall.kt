/*
 * Casts the action to UpdateOrderNumber and passes its number to the interactor's
 * updateOrderNumber, returning that call's result.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class UpdateOrderNumberCall(
    private val logic: InvoiceCreationBusinessLogic,
    private val action: InvoiceCreationContract.Action
) {
    suspend operator fun invoke() =
        logic.interactor.updateOrderNumber((action as InvoiceCreationContract.Action.UpdateOrderNumber).number)
}
