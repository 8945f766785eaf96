/*
 * Shared row fields: left icon and title are always required, while subtitle, value and right icon
 * may be null.
 */
package ru.quasano.kassa.payments.paymentInfo.history.model

import android.graphics.drawable.Drawable

/**
 * Sealed, so a when over the row types needs no else branch.
 */
sealed class PaymentHistoryItemViewModel {
    abstract val leftIcon: Drawable
    abstract val title: CharSequence
    abstract val subtitle: CharSequence?
    abstract val value: CharSequence?
    abstract val rightIcon: Drawable?
}
