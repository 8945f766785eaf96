/*
 * Forwards a PresetShopId action's invoiceId to the interactor's loadData and returns its result.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action

/**
 * Any other action type fails the cast with ClassCastException.
 */
suspend fun loadPresetShop(
    logic: InvoiceCreationProductBusinessLogic,
    action: Action
) = logic.invoiceCreationProductInteractor.loadData((action as Action.PresetShopId).invoiceId)
