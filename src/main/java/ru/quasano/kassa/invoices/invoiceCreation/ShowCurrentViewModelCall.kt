/*
 * Takes no action and simply suspends on the interactor's showCurrentViewModel, returning its
 * result.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class ShowCurrentViewModelCall(
    private val logic: InvoiceCreationBusinessLogic
) {
    suspend operator fun invoke() = logic.interactor.showCurrentViewModel()
}
