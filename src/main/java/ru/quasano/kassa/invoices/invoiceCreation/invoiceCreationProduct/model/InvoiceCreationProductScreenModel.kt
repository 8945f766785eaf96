/*
 * Data-class state of the product screen, holding its mode, the product, flags for showing
 * discount and receipt, an empty-amount flag and validation.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model

import ru.quasano.kassa.invoices.model.InvoiceProductModel

data class InvoiceCreationProductScreenModel(
    val screenMode: InvoiceCreationProductScreenMode,
    val productModel: InvoiceProductModel,
    val showDiscount: Boolean,
    val showReceipt: Boolean,
    val amountIsEmpty: Boolean,
    val validationModel: InvoiceCreationScreenValidation
)
