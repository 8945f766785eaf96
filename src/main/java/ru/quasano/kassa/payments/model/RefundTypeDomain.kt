/*
 * Mirrors RefundType constant for constant, and RefundTypeDomainKt converts between the two both
 * ways.
 */
package ru.quasano.kassa.payments.model

enum class RefundTypeDomain {
    FULL,
    PARTIAL,
    UNKNOWN
}
