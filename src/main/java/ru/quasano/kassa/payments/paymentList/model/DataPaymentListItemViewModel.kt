/*
 * Holds the display data for one loaded payment row: icon resource ids, state text, formatted
 * amount and date, and optional receipt, invoice, customer and comment text. It also provides a
 * field-by-field content check between two rows.
 */
package ru.quasano.kassa.payments.paymentList.model

import androidx.annotation.DrawableRes

data class DataPaymentListItemViewModel(
        val id: String,
        @DrawableRes val paymentOptionIcon: Int,
        @DrawableRes val paymentStateIcon: Int,
        val paymentStateText: String,
        val amount: CharSequence,
        val date: CharSequence,
        val receiptStatusMessage: String?,
        val invoiceNumber: String?,
        val customerNumber: String?,
        val comment: String?
) : PaymentListItemViewModel() {
        /**
         * Compares text by its characters, so a styled amount or date equals plain text with the
         * same characters; receiptStatusMessage goes through toString on both sides.
         */
        fun areContentsTheSame(item: DataPaymentListItemViewModel): Boolean =
            id == item.id &&
                paymentOptionIcon == item.paymentOptionIcon &&
                paymentStateIcon == item.paymentStateIcon &&
                paymentStateText.contentEquals(item.paymentStateText) &&
                amount.toString().contentEquals(item.amount) &&
                date.toString().contentEquals(item.date) &&
                receiptStatusMessage.toString().contentEquals(item.receiptStatusMessage.toString()) &&
                customerNumber == item.customerNumber &&
                comment == item.comment
}
