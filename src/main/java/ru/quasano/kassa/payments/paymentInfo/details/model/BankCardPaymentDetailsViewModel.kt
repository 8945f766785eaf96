/*
 * Bank-card payment details add nullable pan, rrn and dsrp to the base type label and icon, so any
 * of them may be absent.
 */
package ru.quasano.kassa.payments.paymentInfo.details.model

import android.graphics.drawable.Drawable

data class BankCardPaymentDetailsViewModel(
    override val paymentMethodType: CharSequence,
    override val paymentMethodIcon: Drawable,
    val pan: CharSequence?,
    val rrn: CharSequence?,
    val dsrp: CharSequence?
) : PaymentMethodDetailsViewModel()
