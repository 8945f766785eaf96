/*
 * Reasons a refund is not allowed, read from PascalCase JSON strings into constants.
 */
package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class RefundProhibitionReason {

    @JsonProperty("IsTestShop")
    IS_TEST_SHOP,

    @JsonProperty("UnsuitableShopState")
    UNSUITABLE_SHOP_STATE,

    @JsonProperty("ActiveOperationsDisabledByLifecycle")
    ACTIVE_OPERATIONS_DISABLED_BY_LIFECYCLE,

    @JsonProperty("RefundDisabledByShopSettings")
    REFUND_DISABLED_BY_SHOP_SETTINGS,

    @JsonProperty("NotEnoughUserPrivileges")
    NOT_ENOUGH_USER_PRIVILEGES,

    @JsonProperty("UnsuitablePaymentStatus")
    UNSUITABLE_PAYMENT_STATUS,

    @JsonProperty("TechnicalError")
    TECHNICAL_ERROR,

    @JsonProperty("RefundDisabledByPaymentType")
    REFUND_DISABLED_BY_PAYMENT_TYPE,

    /**
     * Marked as Jackson's default, so when the mapper enables reading unknown values as the
     * default, any unrecognized reason string becomes UNKNOWN instead of failing.
     */
    @JsonEnumDefaultValue
    UNKNOWN,
}
