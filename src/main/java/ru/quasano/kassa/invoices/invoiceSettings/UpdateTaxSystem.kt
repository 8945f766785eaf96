/*
 * Sends the isChecked flag of an UpdateTaxSystem action to the interactor's
 * updateTemporaryTaxSettings and returns the resulting Action; any other subtype fails the cast.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class UpdateTaxSystem(
    private val logic: InvoiceSettingsBusinessLogic,
    private val action: InvoiceSettingsContract.Action
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action {
        val updateTaxSystem = action as InvoiceSettingsContract.Action.UpdateTaxSystem
        return logic.invoiceSettingsInteractor
            .updateTemporaryTaxSettings(updateTaxSystem.isChecked)
    }
}
