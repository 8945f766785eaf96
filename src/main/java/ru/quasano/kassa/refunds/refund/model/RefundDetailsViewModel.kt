/*
 * Holds one refund's fields already formatted for display, plus a status icon; null marks an
 * absent update time, cause or error list.
 */
package ru.quasano.kassa.refunds.refund.model

import android.graphics.drawable.Drawable

public data class RefundDetailsViewModel(
    val orderId: CharSequence,
    val createdAt: CharSequence,
    val updatedAt: CharSequence?,
    val login: CharSequence,
    val cause: CharSequence?,
    val amount: CharSequence,
    val statusMessage: CharSequence,
    val statusIcon: Drawable,
    val error: List<RefundErrorViewModel>?,
    val externalId: CharSequence,
)
