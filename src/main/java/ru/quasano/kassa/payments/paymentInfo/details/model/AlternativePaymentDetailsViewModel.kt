/*
 * Details for an alternative payment method hold only the type label and icon declared by the
 * PaymentMethodDetailsViewModel base.
 */
package ru.quasano.kassa.payments.paymentInfo.details.model

import android.graphics.drawable.Drawable

data class AlternativePaymentDetailsViewModel(
    override val paymentMethodType: CharSequence,
    override val paymentMethodIcon: Drawable
) : PaymentMethodDetailsViewModel()
