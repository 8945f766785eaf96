/*
 * Holds the icon and texts for an error view; either action text may be null.
 */
package ru.quasano.kassa.core.model

import android.graphics.drawable.Drawable

data class MultiActionsErrorContent(
    val icon: Drawable,
    val message: CharSequence,
    val description: CharSequence,
    val actionText: CharSequence?,
    val secondaryActionText: CharSequence?
)
