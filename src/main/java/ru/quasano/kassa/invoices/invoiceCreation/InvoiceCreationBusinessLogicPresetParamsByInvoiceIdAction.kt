/*
 * Forwards the invoice and shop ids from a PresetParamsByInvoiceId action to the interactor's
 * suspending presetParams, either id possibly null.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action

internal suspend fun InvoiceCreationBusinessLogic.presetParamsByInvoiceIdAction(
    action: Action.PresetParamsByInvoiceId
) = interactor.presetParams(invoiceId = action.invoiceId, shopId = action.shopId)
