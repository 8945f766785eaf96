/*
 * Lists the refund error codes that a response can carry. Each constant reads from the JSON string
 * named in its JsonProperty annotation; for example, "IllegalShopId" becomes ILLEGAL_SHOP_ID.
 * toRefundErrorCodeDomain maps each constant to its namesake in RefundErrorCodeDomain.
 */
package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

public enum class RefundErrorCode {
    @JsonProperty("IllegalShopId")
    ILLEGAL_SHOP_ID,
    @JsonProperty("IllegalPaymentId")
    ILLEGAL_PAYMENT_ID,
    @JsonProperty("IllegalAmount")
    ILLEGAL_AMOUNT,
    @JsonProperty("IllegalCurrency") ILLEGAL_CURRENCY,
    @JsonProperty("IllegalCause") ILLEGAL_CAUSE,
    @JsonProperty("ExternalIdDuplication") EXTERNAL_ID_DUPLICATION,
    @JsonProperty("AmountRemainderTooLow") AMOUNT_REMAINDER_TOO_LOW,
    @JsonProperty("OperationForbidden") OPERATION_FORBIDDEN,
    @JsonProperty("InappropriateStatus") INAPPROPRIATE_STATUS,
    @JsonProperty("RecipientAccountClosed") RECIPIENT_ACCOUNT_CLOSED,
    @JsonProperty("InsufficientFunds") INSUFFICIENT_FUNDS,
    @JsonProperty("OperationNotSupported") OPERATION_NOT_SUPPORTED,
    @JsonProperty("PartialRefundNotAllowed") PARTIAL_REFUND_NOT_ALLOWED,
    @JsonProperty("OrderRefused") ORDER_REFUSED,
    @JsonProperty("RefundExpired") REFUND_EXPIRED,
    @JsonProperty("ForbiddenRefundWhenSettlementCompleted") FORBIDDEN_REFUND_WHEN_SETTLEMENT_COMPLETED,
    @JsonProperty("RefundNotSupportedForForeignCard") REFUND_NOT_SUPPORTED_FOR_FOREIGN_CARD,
    @JsonProperty("ChargebackInProgress") CHARGEBACK_IN_PROGRESS,
    /**
     * With no JsonProperty name, this constant matches its own name by default. Jackson also uses
     * it for an unrecognized string when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue TECHNICAL_ERROR,
}
