/*
 * Groups a receipt status, a customer contact, an item list and a fiscal receipt number, and only
 * the fiscal number may be null.
 */
package ru.quasano.kassa.payments.model

data class ReceiptInfoDomain(val receiptStatus: PaymentReceiptStatusDomain,
                             val customerContact: String,
                             val fiscalReceiptNumber: String?,
                             val receiptItems: List<PaymentReceiptItemDomain>)
