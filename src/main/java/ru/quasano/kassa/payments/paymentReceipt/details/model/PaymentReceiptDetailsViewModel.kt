/*
 * Immutable data the receipt details screen renders: status with icon, customer contact, optional
 * fiscal number.
 */
package ru.quasano.kassa.payments.paymentReceipt.details.model

import android.graphics.drawable.Drawable

data class PaymentReceiptDetailsViewModel(
    val status: CharSequence,
    val statusIcon: Drawable,
    val customerContact: CharSequence,
    val fiscalReceiptNumber: CharSequence?,
)
