/*
 * Immutable screen data for one payment and its shop's fiscalization.
 */
package ru.quasano.kassa.payments.paymentInfo

data class PaymentInfoViewModel(
    val orderId: String,
    val paymentId: String,
    val fiscalized: Boolean,
)
