/*
 * Function object that hands each view-model effect unchanged to
 * InvoiceCreationFragment.showEffect; it holds no state of its own.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view

import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationContract

internal class ShowEffectFunction(
    private val fragment: InvoiceCreationFragment
) : (InvoiceCreationContract.Effect) -> Unit {

    override fun invoke(effect: InvoiceCreationContract.Effect) {
        fragment.showEffect(effect)
    }
}
