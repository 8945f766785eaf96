/*
 * Receipt status in domain form, with the same constants as the JSON enum but no serialization
 * names.
 */
package ru.quasano.kassa.payments.model

enum class PaymentReceiptStatusDomain {
    PROCESSING,
    DELIVERED,
    FAIL,
    UNKNOWN
}
