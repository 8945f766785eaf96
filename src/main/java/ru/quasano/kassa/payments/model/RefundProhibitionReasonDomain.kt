/*
 * Holds domain-side refund prohibition reasons, and each name matches a RefundProhibitionReason
 * constant that toRefundProhibitionReasonDomain maps one to one.
 */
package ru.quasano.kassa.payments.model

enum class RefundProhibitionReasonDomain {
    IS_TEST_SHOP,
    UNSUITABLE_SHOP_STATE,
    ACTIVE_OPERATIONS_DISABLED_BY_LIFECYCLE,
    REFUND_DISABLED_BY_SHOP_SETTINGS,
    NOT_ENOUGH_USER_PRIVILEGES,
    UNSUITABLE_PAYMENT_STATUS,
    TECHNICAL_ERROR,
    REFUND_DISABLED_BY_PAYMENT_TYPE,
    UNKNOWN
}
