/*
 * The constructor's action must be UpdateTemporaryDiscountSettings, or the cast throws
 * ClassCastException; its enable flag goes to the interactor's updateProducts, whose Action is
 * returned.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class UpdateDiscountSettings(
    private val logic: InvoiceSettingsBusinessLogic,
    private val action: InvoiceSettingsContract.Action
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action {
        val updateTemporaryDiscountSettings = action as InvoiceSettingsContract.Action.UpdateTemporaryDiscountSettings
        return logic.invoiceSettingsInteractor.updateProducts(updateTemporaryDiscountSettings.enable)
    }
}
