/*
 * Domain form of a refund record, with the same fields as the JSON model but domain types for
 * amount, refund type and receipt info.
 */
package ru.quasano.kassa.payments.model

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.refunds.model.MonetaryAmountDomain

data class PaymentRefundModelDomain(
    val id: String,
    val amount: MonetaryAmountDomain,
    val cause: String?,
    val refundType: RefundTypeDomain,
    val externalId: String,
    val processedAt: OffsetDateTime,
    val receiptInfo: ReceiptInfoDomain?
)
