/*
 * Delegates to the interactor's loadData and returns that result unchanged.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class LoadDataFirstAction(
    private val logic: InvoiceCreationBusinessLogic
) {

    suspend operator fun invoke() = logic.interactor.loadData()
}
