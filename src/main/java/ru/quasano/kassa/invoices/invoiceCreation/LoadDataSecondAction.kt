/*
 * Makes the same loadData call as LoadDataFirstAction and returns its result.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class LoadDataSecondAction(
    private val logic: InvoiceCreationBusinessLogic
) {

    suspend operator fun invoke() = logic.interactor.loadData()
}
