/*
 * Passes selectedTaxCode from an UpdateTemporaryTaxSettingsWithCode action to
 * updateTemporaryTaxSettings, the interactor method UpdateTaxSystem also calls with a flag, and
 * returns its Action; other subtypes fail the cast.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class UpdateTemporaryTaxCodeSettings(
    private val logic: InvoiceSettingsBusinessLogic,
    private val action: InvoiceSettingsContract.Action
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action {
        val updateTemporaryTaxCodeSettings = action as InvoiceSettingsContract.Action.UpdateTemporaryTaxSettingsWithCode
        return logic.invoiceSettingsInteractor
            .updateTemporaryTaxSettings(updateTemporaryTaxCodeSettings.selectedTaxCode)
    }
}
