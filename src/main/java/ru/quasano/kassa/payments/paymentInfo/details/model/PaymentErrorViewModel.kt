/*
 * Holds the title and subtitle text of a payment error; both are required.
 */
package ru.quasano.kassa.payments.paymentInfo.details.model

data class PaymentErrorViewModel(
    val title: CharSequence,
    val subtitle: CharSequence,
)
