/*
 * Passes the taxSystemCode of a SetTaxCode action to the interactor's setTaxCode; any other action
 * makes the cast fail.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class SetTaxCodeCall(
    private val logic: InvoiceCreationBusinessLogic,
    private val action: InvoiceCreationContract.Action
) {
    suspend operator fun invoke() =
        logic.interactor.setTaxCode((action as InvoiceCreationContract.Action.SetTaxCode).taxSystemCode)
}
