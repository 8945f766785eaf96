/*
 * Holds one refund row's display-ready values: icons as Drawables, formatted amount, date,
 * external ID and state text, and a nullable cause.
 */
package ru.quasano.kassa.refunds.refundList.model

import android.graphics.drawable.Drawable

internal data class DataRefundListItemViewModel constructor(
    val id: String,
    val shopId: String,
    val refundIcon: Drawable,
    val refundStateIcon: Drawable,
    val amount: CharSequence,
    val date: CharSequence,
    val externalId: CharSequence,
    val cause: String?,
    val login: String,
    val state: CharSequence
) : RefundListItemViewModel()
