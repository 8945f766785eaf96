/*
 * Reads shopId from a PresetParams action and returns the Action the interactor produces for it.
 */
package ru.quasano.kassa.invoices.invoiceSettings

fun presetParamsAction(
    logic: InvoiceSettingsBusinessLogic,
    action: InvoiceSettingsContract.Action
): InvoiceSettingsContract.Action {
    // The unchecked cast throws ClassCastException for any other Action subtype, so only
    // PresetParams may be passed.
    return logic.invoiceSettingsInteractor.presetParams((action as InvoiceSettingsContract.Action.PresetParams).shopId)
}
