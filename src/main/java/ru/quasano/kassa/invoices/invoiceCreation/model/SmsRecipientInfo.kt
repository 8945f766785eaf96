/*
 * Recipient variant that adds a required phone number to the optional full name.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

data class SmsRecipientInfo(
    override val fullName: String?,
    val phoneNumber: String,
) : RecipientInfo()
