/*
 * Maps a refund creation response to its domain form field by field. Status, amount and each error
 * code are converted to domain types, and the other fields are copied as they are.
 */
package ru.quasano.kassa.refunds.refundCreation.model

import ru.quasano.kassa.refunds.model.toMonetaryAmountDomain
import ru.quasano.kassa.refunds.model.toRefundErrorCodeDomain
import ru.quasano.kassa.refunds.model.toRefundStateDomain

fun RefundCreateResponse.toRefundCreateDomain() = RefundCreateDomain(
    id = this.id,
    status = this.status.toRefundStateDomain(),
    paymentId = this.paymentId,
    amount = amount.toMonetaryAmountDomain(),
    cause = this.cause,
    error = this.error?.map { errorCode -> errorCode.toRefundErrorCodeDomain() },
    externalId = this.externalId,
    createdAt = this.createdAt,
    updatedAt = this.updatedAt,
    login = this.login,
)
