/*
 * A refund receipt row that also carries refundId; as in the receipt row, value defaults to null
 * and rightIcon must be passed.
 */
package ru.quasano.kassa.payments.paymentInfo.history.model

import android.graphics.drawable.Drawable

data class PaymentHistoryRefundReceiptViewModel(
    val refundId: String,
    override val leftIcon: Drawable,
    override val title: CharSequence,
    override val subtitle: CharSequence?,
    override val value: CharSequence? = null,
    override val rightIcon: Drawable?
) : PaymentHistoryItemViewModel()
