package ru.quasano.kassa.payments.model

/**
 * Mirrors PaymentErrorCode one constant per constant, UNKNOWN included. Keep the two lists in step
 * when codes are added.
 */
internal enum class PaymentErrorCodeDomain {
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
