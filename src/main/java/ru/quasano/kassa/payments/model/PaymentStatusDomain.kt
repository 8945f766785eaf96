/*
 * Domain payment status with the same constants in the same order as the JSON enum, so the same id
 * looks up same-named constants in both.
 */
package ru.quasano.kassa.payments.model

enum class PaymentStatusDomain {
    SUCCEEDED,
    PENDING,
    PROCESSING,
    REFUNDED_PARTIALLY,
    REFUNDED,
    CANCELED,
    FAILED,
    WAITING_FOR_CAPTURE,
    UNKNOWN;

    companion object {
        /**
         * Ids outside 0..8 return UNKNOWN.
         */
        fun find(id: Int): PaymentStatusDomain {
            return values().find { it.ordinal == id } ?: UNKNOWN
        }
    }
}
