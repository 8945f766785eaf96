/*
 * Compares two drawables by their constant state, giving false when the first has none.
 */
@file:JvmName("DataPaymentListItemViewModelKt")

package ru.quasano.kassa.payments.paymentList.model

import android.graphics.drawable.Drawable

private fun areDrawablesEquals(first: Drawable, second: Drawable): Boolean =
        first.constantState?.equals(second.constantState) ?: false
