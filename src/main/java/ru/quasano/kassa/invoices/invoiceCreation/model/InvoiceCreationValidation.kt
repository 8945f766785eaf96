/*
 * Holds invoice creation validation; the form counts as valid only when the order number field is
 * FieldValidation.Valid.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model.FieldValidation

data class InvoiceCreationValidation(
    val orderNumberIsCorrect: FieldValidation,
) {
    fun areAllProductsFieldsValid(): Boolean {
        return orderNumberIsCorrect is FieldValidation.Valid
    }
}
