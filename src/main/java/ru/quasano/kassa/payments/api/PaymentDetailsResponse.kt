/*
 * Holds one payment's details as parsed from JSON, with each field bound to its wire name by
 * @JsonProperty. Nullable fields such as updatedAt, the customer, invoice and order numbers,
 * receipt and errorCode may be missing. The refunds list and the three availability objects are
 * not nullable. A helper on PaymentDetailsDomain reads that type's refund availability.
 */
package ru.quasano.kassa.payments.api

import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentErrorCode
import ru.quasano.kassa.payments.model.PaymentMethodInfo
import ru.quasano.kassa.payments.model.PaymentRefundModel
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.ReceiptInfo
import ru.quasano.kassa.refunds.model.RefundAvailability

/**
 * The wire names "status" and "method" map to paymentStatus and paymentMethodInfo, so renaming a
 * Kotlin field here does not change the JSON it binds to.
 */
data class PaymentDetailsResponse(
    @JsonProperty("id") val id: String,
    @JsonProperty("status") val paymentStatus: PaymentStatus,
    @JsonProperty("createdAt") val createdAt: OffsetDateTime,
    @JsonProperty("updatedAt") val updatedAt: OffsetDateTime?,
    @JsonProperty("customerNumber") val customerNumber: String?,
    @JsonProperty("invoiceNumber") val invoiceNumber: String?,
    @JsonProperty("orderNumber") val orderNumber: String?,
    @JsonProperty("amount") val amount: MonetaryAmount,
    @JsonProperty("protocol") val protocol: Protocol,
    @JsonProperty("method") val paymentMethodInfo: PaymentMethodInfo,
    @JsonProperty("receipt") val receiptInfo: ReceiptInfo?,
    @JsonProperty("refunds") val refunds: List<PaymentRefundModel>,
    @JsonProperty("refundAvailability") val refundAvailability: RefundAvailability,
    @JsonProperty("cancelAvailability") val cancelAvailability: CancelAvailability,
    @JsonProperty("captureAvailability") val captureAvailability: CaptureAvailability,
    @JsonProperty("errorCode") val errorCode: PaymentErrorCode?
)

/**
 * Returns true only when a full refund is allowed and a partial one is not. With full=true and
 * partial=false the result is true. With both true it is false.
 */
internal fun PaymentDetailsDomain.isFullRefundOnly(): Boolean =
    refundAvailability.full && !refundAvailability.partial
