/*
 * Bundles the text and drawable values shown for one payment's details, including one
 * method-specific model from the sealed hierarchy.
 */
package ru.quasano.kassa.payments.paymentInfo.details.model

import android.graphics.drawable.Drawable

data class PaymentDetailsViewModel(
    val orderId: CharSequence,
    val statusMessage: CharSequence,
    val statusIcon: Drawable,
    val createdAt: CharSequence,
    val updatedAt: CharSequence?,
    val amount: CharSequence,
    val description: CharSequence?,
    val invoiceId: CharSequence?,
    val customerNumber: CharSequence?,
    val orderNumber: CharSequence?,
    val paymentErrorViewModel: PaymentErrorViewModel?,
    val paymentMethodDetailsViewModel: PaymentMethodDetailsViewModel,
    val shouldShowActionsWithPayment: Boolean,
)
