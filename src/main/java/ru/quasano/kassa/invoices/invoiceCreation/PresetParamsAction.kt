/*
 * Hands the invoice type carried by the action to the interactor's presetParams.
 */
package ru.quasano.kassa.invoices.invoiceCreation

import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract.Action

internal class PresetParamsAction(
    private val logic: InvoiceCreationBusinessLogic,
    private val action: Action
) {

    /**
     * Precondition: action must be PresetParamsByInvoiceType, or the cast throws
     * ClassCastException.
     */
    suspend operator fun invoke() =
        logic.interactor.presetParams((action as Action.PresetParamsByInvoiceType).invoiceType)
}
