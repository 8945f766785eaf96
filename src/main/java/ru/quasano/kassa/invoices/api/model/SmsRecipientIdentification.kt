/*
 * Identifies an SMS recipient by phone number as one RecipientIdentification.
 */
package ru.quasano.kassa.invoices.api.model

data class SmsRecipientIdentification(val phoneNumber: String) :
    RecipientIdentification()
