/*
 * Carries invoice settings, here just the currency as java.util.Currency.
 */
package ru.quasano.kassa.invoices.model

import java.util.Currency

data class InvoiceOptions(
    val currency: Currency
)
