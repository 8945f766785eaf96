/*
 * Sealed recipient type whose variants must each expose a nullable full name.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

sealed class RecipientInfo {

    abstract val fullName: String?

}
