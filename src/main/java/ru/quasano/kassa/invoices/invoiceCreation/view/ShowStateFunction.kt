/*
 * Function object that hands each view-model state unchanged to InvoiceCreationFragment.showState;
 * it holds no state of its own.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view

import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract

internal class ShowStateFunction(
    private val fragment: InvoiceCreationFragment
) : (InvoiceCreationContract.State) -> Unit {

    override fun invoke(state: InvoiceCreationContract.State) {
        fragment.showState(state)
    }
}
