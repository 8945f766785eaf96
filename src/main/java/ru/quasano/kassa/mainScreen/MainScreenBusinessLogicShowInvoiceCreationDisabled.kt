/*
 * Emits the ShowInvoiceCreationDisabled effect, which carries no data and returns nothing.
 */
package ru.quasano.kassa.mainScreen

internal suspend fun MainScreenBusinessLogic.showInvoiceCreationDisabled() {
    showEffect(MainScreenContract.Effect.ShowInvoiceCreationDisabled)
}
