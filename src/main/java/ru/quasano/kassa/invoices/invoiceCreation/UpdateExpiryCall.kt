/*
 * Forwards the date from an UpdateExpiry action to the interactor's updateExpiry; a different
 * action type throws on the cast.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class UpdateExpiryCall(
    private val logic: InvoiceCreationBusinessLogic,
    private val action: InvoiceCreationContract.Action
) {
    suspend operator fun invoke() =
        logic.interactor.updateExpiry((action as InvoiceCreationContract.Action.UpdateExpiry).date)
}
