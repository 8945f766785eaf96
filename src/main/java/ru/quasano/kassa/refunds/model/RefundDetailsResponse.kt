/*
 * Receives refund details from JSON through Jackson. Each property is bound to the key named in
 * its JsonProperty annotation, and the nullable fields accept JSON null.
 */
package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonProperty

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.core.model.MonetaryAmount

/**
 * The JSON key "errors" fills the property named error, which toRefundDetailsDomain maps into the
 * domain error field.
 */
data class RefundDetailsResponse(
    @JsonProperty("id") val id: String,
    @JsonProperty("status") val status: RefundState,
    @JsonProperty("paymentId") val paymentId: String,
    @JsonProperty("amount") val amount: MonetaryAmount,
    @JsonProperty("cause") val cause: String?,
    @JsonProperty("errors") val error: List<RefundErrorCode>?,
    @JsonProperty("externalId") val externalId: String,
    @JsonProperty("createdAt") val createdAt: OffsetDateTime,
    @JsonProperty("updatedAt") val updatedAt: OffsetDateTime?,
    @JsonProperty("login") val login: String,
)
