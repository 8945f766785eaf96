/*
 * Forwards each invocation to the interactor's createInvoice and returns its result.
 */
package ru.quasano.kassa.invoices.invoiceCreation

internal class CreateInvoiceAction(
    private val logic: InvoiceCreationBusinessLogic
) {

    suspend operator fun invoke() = logic.interactor.createInvoice()
}
