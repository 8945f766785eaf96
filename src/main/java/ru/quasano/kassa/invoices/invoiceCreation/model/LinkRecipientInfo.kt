/*
 * Recipient variant that holds only an optional full name and no contact field.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

data class LinkRecipientInfo(
    override val fullName: String?,
) : RecipientInfo()
