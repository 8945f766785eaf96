/*
 * Display data for a receipt item's extra-info row, where mode or subject text may be null.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods.model

import android.graphics.drawable.Drawable

data class PaymentReceiptAdditionalInfoViewModel(
    val additionalInfoIcon: Drawable,
    val paymentMode: CharSequence?,
    val paymentSubject: CharSequence?
)
