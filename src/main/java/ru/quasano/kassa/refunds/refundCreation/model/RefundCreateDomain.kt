/*
 * Domain record of a created refund, built from the server response by toRefundCreateDomain. Only
 * cause, the error list and the update time may be null.
 */
package ru.quasano.kassa.refunds.refundCreation.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.refunds.model.MonetaryAmountDomain
import ru.quasano.kassa.refunds.model.RefundErrorCodeDomain
import ru.quasano.kassa.refunds.model.RefundStateDomain

data class RefundCreateDomain(
    val id: String,
    val status: RefundStateDomain,
    val paymentId: String,
    val amount: MonetaryAmountDomain,
    val cause: String?,
    val error: List<RefundErrorCodeDomain>?,
    val externalId: String,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime?,
    val login: String
)
