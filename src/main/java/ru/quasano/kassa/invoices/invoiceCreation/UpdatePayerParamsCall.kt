/*
 * Unpacks an UpdatePayerParams action and passes its fullName, email and phone, in that order, to
 * the interactor's updatePayerParams.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class UpdatePayerParamsCall(
    private val logic: InvoiceCreationBusinessLogic,
    private val action: InvoiceCreationContract.Action
) {
    suspend operator fun invoke() =
        (action as InvoiceCreationContract.Action.UpdatePayerParams).let {
            logic.interactor.updatePayerParams(
                it.fullName,
                it.email,
                it.phone
            )
        }
}
