/*
 * Pairs a payment status with a display title and icon; checked is a var, so it changes without
 * copying.
 */
package ru.quasano.kassa.payments.paymentFilters.model

import android.graphics.drawable.Drawable
import ru.quasano.kassa.payments.model.PaymentStatus

internal data class PaymentStatusViewModel(
    val status: PaymentStatus,
    val title: CharSequence,
    val icon: Drawable,
    var checked: Boolean
)
