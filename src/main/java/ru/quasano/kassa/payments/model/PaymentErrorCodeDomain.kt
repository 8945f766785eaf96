/*
 * Mirrors the JSON-facing error codes as a domain enum without Jackson annotations, and converts
 * between the two in both directions. Each mapping pairs constants of identical name one to one,
 * so a round trip returns the starting value. UNKNOWN crosses over like any other code, so a
 * payment read as UNKNOWN stays UNKNOWN in the domain.
 */
package ru.quasano.kassa.payments.model

/**
 * Holds the same constants as PaymentErrorCode. Adding a constant to either enum breaks
 * compilation until both when expressions below map it, because neither has an else branch.
 */
enum class PaymentErrorCodeDomain {
    PAYMENT_EXPIRED,
    ISSUER_UNAVAILABLE,
    GENERAL_DECLINE,
    CALL_CARD_ISSUER,
    CARD_EXPIRED,
    CARD_NOT_SUPPORTED,
    CARD_RESTRICTED,
    FRAUD_SUSPECTED,
    CARD_LIMIT_EXCEEDED,
    COUNTRY_FORBIDDEN,
    THREE_D_SECURE_FAILED,
    INSUFFICIENT_FUNDS,
    INVALID_CARD_NUMBER,
    INVALID_EXPIRY_DATE,
    INVALID_CSC,
    CURRENCY_FORBIDDEN,
    UNKNOWN
}

/**
 * Converts a parsed error code to the domain form by matching on the receiver. For example,
 * THREE_D_SECURE_FAILED, read from "3dSecureFailed", becomes
 * PaymentErrorCodeDomain.THREE_D_SECURE_FAILED.
 */
fun PaymentErrorCode.toPaymentErrorCodeDomain(): PaymentErrorCodeDomain {
    // The when is the returned expression, so it must be exhaustive; no value can fall through to
    // a default.
    return when (this) {
        PaymentErrorCode.PAYMENT_EXPIRED -> PaymentErrorCodeDomain.PAYMENT_EXPIRED
        PaymentErrorCode.ISSUER_UNAVAILABLE -> PaymentErrorCodeDomain.ISSUER_UNAVAILABLE
        PaymentErrorCode.GENERAL_DECLINE -> PaymentErrorCodeDomain.GENERAL_DECLINE
        PaymentErrorCode.CALL_CARD_ISSUER -> PaymentErrorCodeDomain.CALL_CARD_ISSUER
        PaymentErrorCode.CARD_EXPIRED -> PaymentErrorCodeDomain.CARD_EXPIRED
        PaymentErrorCode.CARD_NOT_SUPPORTED -> PaymentErrorCodeDomain.CARD_NOT_SUPPORTED
        PaymentErrorCode.CARD_RESTRICTED -> PaymentErrorCodeDomain.CARD_RESTRICTED
        PaymentErrorCode.FRAUD_SUSPECTED -> PaymentErrorCodeDomain.FRAUD_SUSPECTED
        PaymentErrorCode.CARD_LIMIT_EXCEEDED -> PaymentErrorCodeDomain.CARD_LIMIT_EXCEEDED
        PaymentErrorCode.COUNTRY_FORBIDDEN -> PaymentErrorCodeDomain.COUNTRY_FORBIDDEN
        PaymentErrorCode.THREE_D_SECURE_FAILED -> PaymentErrorCodeDomain.THREE_D_SECURE_FAILED
        PaymentErrorCode.INSUFFICIENT_FUNDS -> PaymentErrorCodeDomain.INSUFFICIENT_FUNDS
        PaymentErrorCode.INVALID_CARD_NUMBER -> PaymentErrorCodeDomain.INVALID_CARD_NUMBER
        PaymentErrorCode.INVALID_EXPIRY_DATE -> PaymentErrorCodeDomain.INVALID_EXPIRY_DATE
        PaymentErrorCode.INVALID_CSC -> PaymentErrorCodeDomain.INVALID_CSC
        PaymentErrorCode.CURRENCY_FORBIDDEN -> PaymentErrorCodeDomain.CURRENCY_FORBIDDEN
        PaymentErrorCode.UNKNOWN -> PaymentErrorCodeDomain.UNKNOWN
    }
}

/**
 * Reverses toPaymentErrorCodeDomain and gives back the value Jackson writes. For example,
 * PaymentErrorCodeDomain.INVALID_CSC yields PaymentErrorCode.INVALID_CSC, which is serialized as
 * "InvalidCsc".
 */
fun PaymentErrorCodeDomain.toPaymentErrorCode(): PaymentErrorCode {
    return when (this) {
        PaymentErrorCodeDomain.PAYMENT_EXPIRED -> PaymentErrorCode.PAYMENT_EXPIRED
        PaymentErrorCodeDomain.ISSUER_UNAVAILABLE -> PaymentErrorCode.ISSUER_UNAVAILABLE
        PaymentErrorCodeDomain.GENERAL_DECLINE -> PaymentErrorCode.GENERAL_DECLINE
        PaymentErrorCodeDomain.CALL_CARD_ISSUER -> PaymentErrorCode.CALL_CARD_ISSUER
        PaymentErrorCodeDomain.CARD_EXPIRED -> PaymentErrorCode.CARD_EXPIRED
        PaymentErrorCodeDomain.CARD_NOT_SUPPORTED -> PaymentErrorCode.CARD_NOT_SUPPORTED
        PaymentErrorCodeDomain.CARD_RESTRICTED -> PaymentErrorCode.CARD_RESTRICTED
        PaymentErrorCodeDomain.FRAUD_SUSPECTED -> PaymentErrorCode.FRAUD_SUSPECTED
        PaymentErrorCodeDomain.CARD_LIMIT_EXCEEDED -> PaymentErrorCode.CARD_LIMIT_EXCEEDED
        PaymentErrorCodeDomain.COUNTRY_FORBIDDEN -> PaymentErrorCode.COUNTRY_FORBIDDEN
        PaymentErrorCodeDomain.THREE_D_SECURE_FAILED -> PaymentErrorCode.THREE_D_SECURE_FAILED
        PaymentErrorCodeDomain.INSUFFICIENT_FUNDS -> PaymentErrorCode.INSUFFICIENT_FUNDS
        PaymentErrorCodeDomain.INVALID_CARD_NUMBER -> PaymentErrorCode.INVALID_CARD_NUMBER
        PaymentErrorCodeDomain.INVALID_EXPIRY_DATE -> PaymentErrorCode.INVALID_EXPIRY_DATE
        PaymentErrorCodeDomain.INVALID_CSC -> PaymentErrorCode.INVALID_CSC
        PaymentErrorCodeDomain.CURRENCY_FORBIDDEN -> PaymentErrorCode.CURRENCY_FORBIDDEN
        // UNKNOWN maps back to UNKNOWN, which carries no @JsonProperty. Jackson by default writes
        // it under its constant name, not as any of the listed codes.
        PaymentErrorCodeDomain.UNKNOWN -> PaymentErrorCode.UNKNOWN
    }
}
