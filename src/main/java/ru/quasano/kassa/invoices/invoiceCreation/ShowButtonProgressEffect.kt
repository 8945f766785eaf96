/*
 * Emits the fixed ShowButtonProgress effect through the shared business logic each time it is
 * invoked.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Effect

internal class ShowButtonProgressEffect(
    private val logic: InvoiceCreationBusinessLogic
) {

    suspend operator fun invoke() {
        logic.showEffect(Effect.ShowButtonProgress)
    }
}
