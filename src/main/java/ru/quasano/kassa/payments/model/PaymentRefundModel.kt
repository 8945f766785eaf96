/*
 * Refund record as carried in JSON, with each property bound by Jackson to an explicit wire name
 * and the time held as a ThreeTen backport OffsetDateTime.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.core.model.MonetaryAmount

data class PaymentRefundModel(
    @JsonProperty("id")
    val id: String,

    @JsonProperty("amount")
    val amount: MonetaryAmount,

    @JsonProperty("cause")
    val cause: String?,

    @JsonProperty("type")
    val refundType: RefundType,

    @JsonProperty("externalId")
    val externalId: String,

    @JsonProperty("processedAt")
    val processedAt: OffsetDateTime,

    @JsonProperty("paymentReceipt")
    val receiptInfo: ReceiptInfo?
)
