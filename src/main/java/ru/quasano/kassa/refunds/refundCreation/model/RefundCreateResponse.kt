/*
 * Jackson-bound body of the refund creation response, which toRefundCreateDomain converts into
 * RefundCreateDomain.
 */
package ru.quasano.kassa.refunds.refundCreation.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.refunds.model.RefundErrorCode
import ru.quasano.kassa.refunds.model.RefundState

/**
 * The JSON key "errors" binds to the singular property error, and the domain mapping reads it
 * under that name.
 */
data class RefundCreateResponse(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("status")
    val status: RefundState,
    @JsonProperty("paymentId")
    val paymentId: String,
    @JsonProperty("amount")
    val amount: MonetaryAmount,
    @JsonProperty("cause")
    val cause: String?,
    @JsonProperty("errors")
    val error: List<RefundErrorCode>?,
    @JsonProperty("externalId")
    val externalId: String,
    @JsonProperty("createdAt")
    val createdAt: OffsetDateTime,
    @JsonProperty("updatedAt")
    val updatedAt: OffsetDateTime?,
    @JsonProperty("login")
    val login: String,
)
