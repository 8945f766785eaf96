/*
 * Turns a PaymentReceiptStatus into a label and a status icon, both loaded through the given
 * Context. Each when is exhaustive, so a new status must be mapped here before the code compiles.
 */
package ru.quasano.kassa.payments.formatters

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import ru.quasano.kassa.R
import ru.quasano.kassa.payments.model.PaymentReceiptStatus

fun getTextForPaymentReceiptStatus(context: Context, status: PaymentReceiptStatus): String {
    val id = when (status) {
        PaymentReceiptStatus.PROCESSING -> R.string.payment_receipt_status_processing
        PaymentReceiptStatus.DELIVERED -> R.string.payment_receipt_status_delivered
        PaymentReceiptStatus.FAIL -> R.string.payment_receipt_status_fail
        PaymentReceiptStatus.UNKNOWN -> R.string.payment_receipt_status_unknown
    }
    // toString drops any styling spans from the resource text.
    return context.getText(id).toString()
}

fun getIconForReceiptStatus(context: Context, receiptStatus: PaymentReceiptStatus): Drawable {
    val icon = when (receiptStatus) {
        // An UNKNOWN receipt shows the same in-progress icon as PROCESSING. checkNotNull below
        // throws IllegalStateException if the drawable cannot be loaded.
        PaymentReceiptStatus.PROCESSING,
        PaymentReceiptStatus.UNKNOWN -> R.drawable.ic_status_cheque_progress_m_ghost
        PaymentReceiptStatus.FAIL -> R.drawable.ic_status_cheque_fail_m_alert
        PaymentReceiptStatus.DELIVERED -> R.drawable.ic_status_cheque_success_m_success
    }
    return checkNotNull(AppCompatResources.getDrawable(context, icon))
}
