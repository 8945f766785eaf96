/*
 * Invoice limits: a total between 1.00 and 999999.99, a separate 100.00 minimum for SMS, and at
 * most 100 product entries.
 */
package ru.quasano.kassa.invoices.invoiceCreation.model

import java.math.BigDecimal

val MIN_INVOICE_AMOUNT = BigDecimal("1.00")
val MIN_INVOICE_AMOUNT_SMS = BigDecimal("100.00")

val MAX_INVOICE_AMOUNT = BigDecimal("999999.99")

const val MAX_PRODUCTS_ENTRIES = 100
