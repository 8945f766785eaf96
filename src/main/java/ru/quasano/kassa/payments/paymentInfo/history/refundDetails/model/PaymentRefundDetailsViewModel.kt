/*
 * Holds the display-ready text of one refund, where cause may be absent.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.model

data class PaymentRefundDetailsViewModel(
    val orderId: CharSequence,
    val amount: CharSequence,
    val processedAt: CharSequence,
    val cause: CharSequence?
)
