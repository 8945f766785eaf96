/*
 * Forwards the enable flag of an UpdateTemporaryTaxSettings action to the interactor's
 * updateTemporaryTaxSettings and returns its Action; a different action subtype fails the cast.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class UpdateTemporaryTaxSettings(
    private val logic: InvoiceSettingsBusinessLogic,
    private val action: InvoiceSettingsContract.Action
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action {
        val updateTemporaryTaxSettings = action as InvoiceSettingsContract.Action.UpdateTemporaryTaxSettings
        return logic.invoiceSettingsInteractor.updateTemporaryTaxSettings(updateTemporaryTaxSettings.enable)
    }
}
