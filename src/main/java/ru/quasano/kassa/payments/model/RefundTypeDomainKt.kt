/*
 * Converts between RefundType and RefundTypeDomain by matching names, so a round trip returns the
 * starting value.
 */
package ru.quasano.kassa.payments.model

/**
 * An exhaustive when means a new constant in either enum fails compilation here.
 */
internal fun RefundType.toRefundTypeDomain(): RefundTypeDomain {
    return when(this) {
        RefundType.FULL -> RefundTypeDomain.FULL
        RefundType.PARTIAL -> RefundTypeDomain.PARTIAL
        RefundType.UNKNOWN -> RefundTypeDomain.UNKNOWN
    }
}

internal fun RefundTypeDomain.toRefundType(): RefundType {
    return when(this) {
        RefundTypeDomain.FULL -> RefundType.FULL
        RefundTypeDomain.PARTIAL -> RefundType.PARTIAL
        RefundTypeDomain.UNKNOWN -> RefundType.UNKNOWN
    }
}
