/*
 * Hands the selectedVatCode of an UpdateTemporaryVatSettings action to the interactor and returns
 * its Action; any other action subtype throws ClassCastException at the cast.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class UpdateTemporaryVatSettings(
    private val logic: InvoiceSettingsBusinessLogic,
    private val action: InvoiceSettingsContract.Action
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action {
        return logic.invoiceSettingsInteractor.updateTemporaryVatSettings(
            (action as InvoiceSettingsContract.Action.UpdateTemporaryVatSettings).selectedVatCode
        )
    }
}
