/*
 * Converts the refunds-model RefundProhibitionReason into the payments-model
 * RefundProhibitionReasonDomain constant by constant, keeping each name.
 */
package ru.quasano.kassa.payments.model

import ru.quasano.kassa.refunds.model.RefundProhibitionReason

/**
 * The when is an expression with no else, so it must be exhaustive, and a constant added to
 * RefundProhibitionReason stops compilation until it gets a branch; a constant added only to the
 * domain enum is never produced here. Marking it internal keeps the mapping visible only inside
 * its module.
 */
internal fun RefundProhibitionReason.toRefundProhibitionReasonDomain(): RefundProhibitionReasonDomain {
    return when (this) {
        RefundProhibitionReason.IS_TEST_SHOP -> RefundProhibitionReasonDomain.IS_TEST_SHOP
        RefundProhibitionReason.UNSUITABLE_SHOP_STATE -> RefundProhibitionReasonDomain.UNSUITABLE_SHOP_STATE
        RefundProhibitionReason.ACTIVE_OPERATIONS_DISABLED_BY_LIFECYCLE -> RefundProhibitionReasonDomain.ACTIVE_OPERATIONS_DISABLED_BY_LIFECYCLE
        RefundProhibitionReason.REFUND_DISABLED_BY_SHOP_SETTINGS -> RefundProhibitionReasonDomain.REFUND_DISABLED_BY_SHOP_SETTINGS
        RefundProhibitionReason.NOT_ENOUGH_USER_PRIVILEGES -> RefundProhibitionReasonDomain.NOT_ENOUGH_USER_PRIVILEGES
        RefundProhibitionReason.UNSUITABLE_PAYMENT_STATUS -> RefundProhibitionReasonDomain.UNSUITABLE_PAYMENT_STATUS
        RefundProhibitionReason.TECHNICAL_ERROR -> RefundProhibitionReasonDomain.TECHNICAL_ERROR
        RefundProhibitionReason.REFUND_DISABLED_BY_PAYMENT_TYPE -> RefundProhibitionReasonDomain.REFUND_DISABLED_BY_PAYMENT_TYPE
        RefundProhibitionReason.UNKNOWN -> RefundProhibitionReasonDomain.UNKNOWN
    }
}
