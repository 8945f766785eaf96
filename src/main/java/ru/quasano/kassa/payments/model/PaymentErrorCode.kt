/*
 * Lists the payment error codes as they appear in JSON. Each constant uses @JsonProperty to carry
 * the exact text Jackson reads and writes for it, so the Kotlin names can keep enum style while
 * the wire names stay as given.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class PaymentErrorCode {
    @JsonProperty("PaymentExpired")
    PAYMENT_EXPIRED,
    @JsonProperty("IssuerUnavailable")
    ISSUER_UNAVAILABLE,
    @JsonProperty("GeneralDecline")
    GENERAL_DECLINE,
    @JsonProperty("CallCardIssuer")
    CALL_CARD_ISSUER,
    @JsonProperty("CardExpired")
    CARD_EXPIRED,
    @JsonProperty("CardNotSupported")
    CARD_NOT_SUPPORTED,
    @JsonProperty("CardRestricted")
    CARD_RESTRICTED,
    @JsonProperty("FraudSuspected")
    FRAUD_SUSPECTED,
    @JsonProperty("CardLimitExceeded")
    CARD_LIMIT_EXCEEDED,
    @JsonProperty("CountryForbidden")
    COUNTRY_FORBIDDEN,
    /**
     * The wire name starts with a digit and cannot be a Kotlin identifier, so only the annotation
     * can carry it.
     */
    @JsonProperty("3dSecureFailed")
    THREE_D_SECURE_FAILED,
    @JsonProperty("InsufficientFunds")
    INSUFFICIENT_FUNDS,
    @JsonProperty("InvalidCardNumber")
    INVALID_CARD_NUMBER,
    @JsonProperty("InvalidExpiryDate")
    INVALID_EXPIRY_DATE,
    @JsonProperty("InvalidCsc")
    INVALID_CSC,
    @JsonProperty("CurrencyForbidden")
    CURRENCY_FORBIDDEN,
    /**
     * Jackson maps an unlisted code here only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE; otherwise such text fails to deserialize.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
