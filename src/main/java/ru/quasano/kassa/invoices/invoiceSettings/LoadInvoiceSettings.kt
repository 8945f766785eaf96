/*
 * Returns the Action produced by the interactor's load call, unchanged.
 */
package ru.quasano.kassa.invoices.invoiceSettings

internal class LoadInvoiceSettings(
    private val logic: InvoiceSettingsBusinessLogic
) {
    suspend operator fun invoke(): InvoiceSettingsContract.Action = logic.invoiceSettingsInteractor.load()
}
