/*
 * Passes the saveToCatalog value of an UpdateSaveToCatalogParam action to the interactor and
 * returns its Action; any other action subtype makes the cast throw ClassCastException.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class UpdateSaveToCatalogParam(
    private val logic: InvoiceSettingsBusinessLogic,
    private val action: InvoiceSettingsContract.Action
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action {
        val saveToCatalog = action as InvoiceSettingsContract.Action.UpdateSaveToCatalogParam
        return logic.invoiceSettingsInteractor.updateSaveToCatalogParam(saveToCatalog.saveToCatalog)
    }
}
