/*
 * Holds the details of one refund in domain form, as built from the JSON response by
 * toRefundDetailsDomain.
 */
package ru.quasano.kassa.refunds.model

import org.threeten.bp.OffsetDateTime

data class RefundDetailsDomain(
    val id: String,
    val status: RefundStateDomain,
    val paymentId: String,
    val amount: MonetaryAmountDomain,
    val cause: String?,
    val error: List<RefundErrorCodeDomain>?,
    val externalId: String,
    val createdAt: OffsetDateTime,
    val updatedAt: OffsetDateTime?,
    val login: String,
)
