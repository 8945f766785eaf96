/*
 * Contract for a mutable holder of a product screen model and its optional integer id.
 */
package ru.quasano.kassa.invoices

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.InvoiceCreationProductScreenModel

interface InvoiceCreationProductScreenModelState {

    var id: Int?

    var productScreenModel: InvoiceCreationProductScreenModel
}
