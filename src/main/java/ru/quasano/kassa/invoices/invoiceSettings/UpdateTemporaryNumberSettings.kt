/*
 * Forwards the enable flag of an UpdateTemporaryNumberSettings action to the interactor and
 * returns the Action it produces. The action must be that subtype, or the cast throws
 * ClassCastException.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class UpdateTemporaryNumberSettings(
    private val logic: InvoiceSettingsBusinessLogic,
    private val action: InvoiceSettingsContract.Action
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action {
        val updateTemporaryNumberSettings =
            action as InvoiceSettingsContract.Action.UpdateTemporaryNumberSettings
        return logic.invoiceSettingsInteractor.updateTemporaryNumberSettings(
            updateTemporaryNumberSettings.enable
        )
    }
}
