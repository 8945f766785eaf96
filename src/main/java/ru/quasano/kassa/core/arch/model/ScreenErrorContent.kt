/*
 * Everything needed to render an error: an icon, message texts, a button label, and an action that
 * defaults to null.
 */
package ru.quasano.kassa.core.arch.model

import android.graphics.drawable.Drawable

data class ScreenErrorContent(
    val icon: Drawable,
    val message : CharSequence,
    val description: CharSequence,
    val actionText: CharSequence,
    val action: (()-> Unit)? = null
)
