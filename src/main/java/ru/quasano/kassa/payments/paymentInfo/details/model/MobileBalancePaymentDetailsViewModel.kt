/*
 * Mobile-balance payment details add a nullable phoneNumber to the type label and icon declared by
 * PaymentMethodDetailsViewModel.
 */
package ru.quasano.kassa.payments.paymentInfo.details.model

import android.graphics.drawable.Drawable

data class MobileBalancePaymentDetailsViewModel(
    override val paymentMethodType: CharSequence,
    override val paymentMethodIcon: Drawable,
    val phoneNumber: CharSequence?
) : PaymentMethodDetailsViewModel()
