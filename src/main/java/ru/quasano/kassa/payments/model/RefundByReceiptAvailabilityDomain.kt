/*
 * Gives a three-valued refund-by-receipt availability, with UNKNOWN beside ALLOWED and DENIED.
 */
package ru.quasano.kassa.payments.model

enum class RefundByReceiptAvailabilityDomain {
    ALLOWED,
    DENIED,
    UNKNOWN
}
