/*
 * Casts the action to UpdateDescription and forwards its description to the interactor's
 * updateDescription, returning that call's result.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class UpdateDescriptionCall(
    private val logic: InvoiceCreationBusinessLogic,
    private val action: InvoiceCreationContract.Action
) {
    suspend operator fun invoke() =
        logic.interactor.updateDescription((action as InvoiceCreationContract.Action.UpdateDescription).description)
}
