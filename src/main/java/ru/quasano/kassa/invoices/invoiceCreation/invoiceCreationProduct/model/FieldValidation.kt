/*
 * Sealed result of checking one field: Valid, or NotValid with an error message, each keeping a
 * mutable user-set flag.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model

sealed class FieldValidation {

    abstract var isSetByUser: Boolean

    data class Valid(
        override var isSetByUser: Boolean
    ) : FieldValidation()

    data class NotValid(
        override var isSetByUser: Boolean,
        val errorMessage: CharSequence
    ) : FieldValidation()
}
