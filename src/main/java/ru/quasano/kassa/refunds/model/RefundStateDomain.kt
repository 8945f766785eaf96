/*
 * Refund status used by the domain layer, with no JSON annotations.
 */
package ru.quasano.kassa.refunds.model

enum class RefundStateDomain {
    PENDING,
    SUCCESSFUL,
    FAILED,
}
