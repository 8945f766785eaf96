/*
 * Casts the action to UpdateReusableSwitch and forwards its isReusable value to the interactor's
 * updateReusableSwitch, returning that result.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class UpdateReusableSwitchCall(
    private val logic: InvoiceCreationBusinessLogic,
    private val action: InvoiceCreationContract.Action
) {
    suspend operator fun invoke() =
        logic.interactor.updateReusableSwitch((action as InvoiceCreationContract.Action.UpdateReusableSwitch).isReusable)
}
