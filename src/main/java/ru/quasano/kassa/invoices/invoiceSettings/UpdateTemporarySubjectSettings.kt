/*
 * Hands the selectedSubject of an UpdateTemporarySubjectSettings action to the interactor and
 * returns its Action; the cast throws ClassCastException for any other action.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class UpdateTemporarySubjectSettings(
    private val logic: InvoiceSettingsBusinessLogic,
    private val action: InvoiceSettingsContract.Action
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action {
        return logic.invoiceSettingsInteractor.updateTemporarySubjectSettings(
            (action as InvoiceSettingsContract.Action.UpdateTemporarySubjectSettings).selectedSubject
        )
    }
}
