/*
 * Emits the ShowTaxCodeErrorAlert effect through showEffect and returns Unit rather than an
 * Action.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Effect

internal suspend fun InvoiceCreationBusinessLogic.showTaxCodeErrorAlertEffect() {
    showEffect(Effect.ShowTaxCodeErrorAlert)
}
