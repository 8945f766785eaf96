/*
 * Load key made of invoice and shop ids, compared by value.
 */
package ru.quasano.kassa.invoices.invoice.model

data class InvoiceCachingParams(val invoiceId: String, val shopId: String)
