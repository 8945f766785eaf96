/*
 * Emits the fixed ShowOrderNumberAlreadyExistsError effect through the shared business logic
 * whenever invoked, taking no arguments.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Effect

internal class ShowOrderNumberAlreadyExistsErrorEffect(
    private val logic: InvoiceCreationBusinessLogic
) {

    suspend operator fun invoke() {
        logic.showEffect(Effect.ShowOrderNumberAlreadyExistsError)
    }
}
