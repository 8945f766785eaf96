/*
 * A refund row carrying refundId and a value, where rightIcon defaults to null as in the default
 * row.
 */
package ru.quasano.kassa.payments.paymentInfo.history.model

import android.graphics.drawable.Drawable

data class PaymentHistoryRefundViewModel(
    val refundId: String,
    override val leftIcon: Drawable,
    override val title: CharSequence,
    override val subtitle: CharSequence?,
    override val value: CharSequence?,
    override val rightIcon: Drawable? = null
) : PaymentHistoryItemViewModel()
