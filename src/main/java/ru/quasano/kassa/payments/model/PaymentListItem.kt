/*
 * Holds one payment as it appears in a list: its identity, kind, state, amount, creation time and
 * optional receipt and customer data.
 */
package ru.quasano.kassa.payments.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.model.MonetaryAmount

/**
 * Only receiptStatus, customerNumber and invoiceNumber may be null; every other field is required.
 */
data class PaymentListItem(
    val id: String,
    val type: PaymentType,
    val status: PaymentStatus,
    val amount: MonetaryAmount,
    val createdAt: OffsetDateTime,
    val receiptStatus: PaymentReceiptStatus?,
    val customerNumber: String?,
    val invoiceNumber: String?,
    val protocol: PaymentProtocol
)
