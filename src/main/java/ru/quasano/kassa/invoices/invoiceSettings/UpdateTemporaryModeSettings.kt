/*
 * Hands the selectedMode of an UpdateTemporaryModeSettings action to the interactor and returns
 * its Action; any other action subtype fails the cast.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class UpdateTemporaryModeSettings(
    private val logic: InvoiceSettingsBusinessLogic,
    private val action: InvoiceSettingsContract.Action
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action {
        return logic.invoiceSettingsInteractor.updateTemporaryModeSettings(
            (action as InvoiceSettingsContract.Action.UpdateTemporaryModeSettings).selectedMode
        )
    }
}
