/*
 * A list state with an icon and three texts: title, subtitle and refresh label.
 */
package ru.quasano.kassa.core.arch.model

import android.graphics.drawable.Drawable

data class ListEmptyViewModel<ViewModel>(
    val icon: Drawable,
    val title: CharSequence,
    val subtitle: CharSequence,
    val refreshText: CharSequence
) : ListViewModel<ViewModel>()
