/*
 * Sealed parent of header and invoice rows, so list code can branch on both.
 */
package ru.quasano.kassa.invoices.invoiceList.model

sealed class InvoiceListItemViewModel
