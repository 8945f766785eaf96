/*
 * Describes a history row that shows a value and usually no right icon, since rightIcon defaults
 * to null.
 */
package ru.quasano.kassa.payments.paymentInfo.history.model

import android.graphics.drawable.Drawable

data class PaymentHistoryDefaultViewModel(
    override val leftIcon: Drawable,
    override val title: CharSequence,
    override val subtitle: CharSequence?,
    override val value: CharSequence?,
    override val rightIcon: Drawable? = null
) : PaymentHistoryItemViewModel()
