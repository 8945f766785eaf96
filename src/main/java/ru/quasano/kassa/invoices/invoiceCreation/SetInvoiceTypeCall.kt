/*
 * Casts the action to SetInvoiceType and passes its invoiceType to the interactor, returning
 * whatever that suspend call returns.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class SetInvoiceTypeCall(
    private val logic: InvoiceCreationBusinessLogic,
    private val action: InvoiceCreationContract.Action
) {
    suspend operator fun invoke() =
        logic.interactor.setInvoiceType((action as InvoiceCreationContract.Action.SetInvoiceType).invoiceType)
}
