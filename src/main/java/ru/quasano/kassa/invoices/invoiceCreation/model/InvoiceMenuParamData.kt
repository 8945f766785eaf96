/*
 * Implements the menu flag as a mutable property that starts out true.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

class InvoiceMenuParamData(
) : InvoiceMenuParam {

    override var shouldShowOnMenuOptions: Boolean = true

}
