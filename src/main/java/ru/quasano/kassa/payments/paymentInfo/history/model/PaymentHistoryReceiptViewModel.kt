/*
 * A receipt row where value defaults to null, while rightIcon has no default and must be passed,
 * even as null.
 */
package ru.quasano.kassa.payments.paymentInfo.history.model

import android.graphics.drawable.Drawable

data class PaymentHistoryReceiptViewModel(
    override val leftIcon: Drawable,
    override val title: CharSequence,
    override val subtitle: CharSequence?,
    override val value: CharSequence? = null,
    override val rightIcon: Drawable?
) : PaymentHistoryItemViewModel()
