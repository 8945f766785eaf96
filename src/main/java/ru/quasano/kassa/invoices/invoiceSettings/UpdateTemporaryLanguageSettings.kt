/*
 * Hands the selectedLanguage of an UpdateTemporaryLanguageSettings action to the interactor and
 * returns its Action; the cast throws ClassCastException for any other action.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class UpdateTemporaryLanguageSettings(
    private val logic: InvoiceSettingsBusinessLogic,
    private val action: InvoiceSettingsContract.Action
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action {
        return logic.invoiceSettingsInteractor.updateTemporaryLanguageSettings(
            (action as InvoiceSettingsContract.Action.UpdateTemporaryLanguageSettings).selectedLanguage
        )
    }
}
