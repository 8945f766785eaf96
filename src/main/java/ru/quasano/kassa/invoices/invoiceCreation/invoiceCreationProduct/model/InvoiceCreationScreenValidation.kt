/*
 * Gathers the five field checks of the product form; the fragment shows each one as a field error
 * and enables submit only through areAllFieldsValid.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model

data class InvoiceCreationScreenValidation(
    val productTitleIsNotEmpty: FieldValidation,
    val productTitleIsUnique: FieldValidation,
    val amountIsNotEmpty: FieldValidation,
    val discountIsNotGreaterThanAmount: FieldValidation,
    val quantityIsGreaterThanZero: FieldValidation
) {

    /**
     * True only if all five checks are Valid; any NotValid result makes it false.
     */
    fun areAllFieldsValid(): Boolean {
        return (productTitleIsNotEmpty is FieldValidation.Valid) &&
                (amountIsNotEmpty is FieldValidation.Valid) &&
                (discountIsNotGreaterThanAmount is FieldValidation.Valid) &&
                (quantityIsGreaterThanZero is FieldValidation.Valid) &&
                (productTitleIsUnique is FieldValidation.Valid)
    }
}
