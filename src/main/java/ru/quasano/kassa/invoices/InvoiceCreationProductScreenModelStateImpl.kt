/*
 * In-memory implementation of the state, with the id starting as null.
 */
package ru.quasano.kassa.invoices

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenModel

internal class InvoiceCreationProductScreenModelStateImpl : InvoiceCreationProductScreenModelState {
    override var id: Int? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var productScreenModel: InvoiceCreationProductScreenModel
}
