/*
 * Converts the JSON-bound refund response, its enums and its amount into domain types.
 * toRefundDetailsDomain calls the state, amount and error-code converters and assigns every other
 * field as it is. State and amount convert both ways, while error codes convert only toward the
 * domain. The JvmName fixes the Java class name for these top-level functions as
 * RefundDetailsDomainKt.
 */
@file:JvmName("RefundDetailsDomainKt")

package ru.quasano.kassa.refunds.model

import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.refunds.model.RefundErrorCode.*
import ru.quasano.kassa.refunds.model.RefundState.*

fun RefundDetailsResponse.toRefundDetailsDomain() = RefundDetailsDomain(
    id = id,
    status = status.toRefundStateDomain(),
    paymentId = paymentId,
    amount = amount.toMonetaryAmountDomain(),
    cause = cause,
    error = error?.map(RefundErrorCode::toRefundErrorCodeDomain),
    externalId = externalId,
    createdAt = createdAt,
    updatedAt = updatedAt,
    login = login,
)

/**
 * The when has no else branch, so a new RefundState constant stops compilation here until it gets
 * a domain counterpart.
 */
fun RefundState.toRefundStateDomain(): RefundStateDomain = when (this) {
    PENDING -> RefundStateDomain.PENDING
    SUCCESSFUL -> RefundStateDomain.SUCCESSFUL
    FAILED -> RefundStateDomain.FAILED
}

/**
 * Inverse of toRefundStateDomain, so converting a state one way and back gives the same constant.
 */
fun RefundStateDomain.toRefundState(): RefundState = when (this) {
    RefundStateDomain.PENDING -> PENDING
    RefundStateDomain.SUCCESSFUL -> SUCCESSFUL
    RefundStateDomain.FAILED -> FAILED
}

fun MonetaryAmount.toMonetaryAmountDomain(): MonetaryAmountDomain =
    MonetaryAmountDomain(value, currency)

/**
 * Inverse of toMonetaryAmountDomain, passing value and currency to the constructor in the same
 * order.
 */
fun MonetaryAmountDomain.toMoneraryAmount(): MonetaryAmount =
    MonetaryAmount(value, currency)

/**
 * In toRefundDetailsDomain this is applied through a safe call, so a null list stays null and an
 * empty list maps to an empty list. There is no else branch, so a new error code must be added
 * here before the code compiles.
 */
fun RefundErrorCode.toRefundErrorCodeDomain(): RefundErrorCodeDomain = when (this) {
    ILLEGAL_SHOP_ID -> RefundErrorCodeDomain.ILLEGAL_SHOP_ID
    ILLEGAL_PAYMENT_ID -> RefundErrorCodeDomain.ILLEGAL_PAYMENT_ID
    ILLEGAL_AMOUNT -> RefundErrorCodeDomain.ILLEGAL_AMOUNT
    ILLEGAL_CURRENCY -> RefundErrorCodeDomain.ILLEGAL_CURRENCY
    ILLEGAL_CAUSE -> RefundErrorCodeDomain.ILLEGAL_CAUSE
    EXTERNAL_ID_DUPLICATION -> RefundErrorCodeDomain.EXTERNAL_ID_DUPLICATION
    AMOUNT_REMAINDER_TOO_LOW -> RefundErrorCodeDomain.AMOUNT_REMAINDER_TOO_LOW
    OPERATION_FORBIDDEN -> RefundErrorCodeDomain.OPERATION_FORBIDDEN
    INAPPROPRIATE_STATUS -> RefundErrorCodeDomain.INAPPROPRIATE_STATUS
    RECIPIENT_ACCOUNT_CLOSED -> RefundErrorCodeDomain.RECIPIENT_ACCOUNT_CLOSED
    INSUFFICIENT_FUNDS -> RefundErrorCodeDomain.INSUFFICIENT_FUNDS
    OPERATION_NOT_SUPPORTED -> RefundErrorCodeDomain.OPERATION_NOT_SUPPORTED
    PARTIAL_REFUND_NOT_ALLOWED -> RefundErrorCodeDomain.PARTIAL_REFUND_NOT_ALLOWED
    ORDER_REFUSED -> RefundErrorCodeDomain.ORDER_REFUSED
    REFUND_EXPIRED -> RefundErrorCodeDomain.REFUND_EXPIRED
    FORBIDDEN_REFUND_WHEN_SETTLEMENT_COMPLETED -> RefundErrorCodeDomain.FORBIDDEN_REFUND_WHEN_SETTLEMENT_COMPLETED
    REFUND_NOT_SUPPORTED_FOR_FOREIGN_CARD -> RefundErrorCodeDomain.REFUND_NOT_SUPPORTED_FOR_FOREIGN_CARD
    CHARGEBACK_IN_PROGRESS -> RefundErrorCodeDomain.CHARGEBACK_IN_PROGRESS
    TECHNICAL_ERROR -> RefundErrorCodeDomain.TECHNICAL_ERROR
}
