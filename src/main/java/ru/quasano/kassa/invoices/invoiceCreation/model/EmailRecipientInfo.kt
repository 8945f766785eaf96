/*
 * Holds an email invoice recipient: an optional full name and a required email address.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

data class EmailRecipientInfo(
    override val fullName: String?,
    val email: String,
) : RecipientInfo()
