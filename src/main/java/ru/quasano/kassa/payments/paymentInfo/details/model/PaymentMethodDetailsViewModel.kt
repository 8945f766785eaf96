/*
 * Sealed base that makes every payment method variant supply a type label and an icon.
 */
package ru.quasano.kassa.payments.paymentInfo.details.model

import android.graphics.drawable.Drawable

sealed class PaymentMethodDetailsViewModel {
    abstract val paymentMethodType: CharSequence
    abstract val paymentMethodIcon: Drawable
}
