/*
 * Carries an email as the way to identify an invoice recipient.
 */
package ru.quasano.kassa.invoices.api.model

internal data class EmailRecipientIdentification(val email: String) : RecipientIdentification()
