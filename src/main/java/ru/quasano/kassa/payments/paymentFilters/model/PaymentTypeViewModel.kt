/*
 * Pairs a payment type with a display title and icon; checked is a var, so it changes without
 * copying.
 */
package ru.quasano.kassa.payments.paymentFilters.model

import android.graphics.drawable.Drawable
import ru.quasano.kassa.payments.model.PaymentType

internal data class PaymentTypeViewModel(
    val type: PaymentType,
    val title: CharSequence,
    val icon: Drawable,
    var checked: Boolean
)
