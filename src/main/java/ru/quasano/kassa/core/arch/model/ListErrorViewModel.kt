/*
 * A whole-list error state with an icon, title, description and refresh text, shaped like
 * ListEmptyViewModel.
 */
package ru.quasano.kassa.core.arch.model

import android.graphics.drawable.Drawable

data class ListErrorViewModel<ViewModel>(
    val icon: Drawable,
    val title: CharSequence,
    val description: CharSequence,
    val refreshText: CharSequence
) : ListViewModel<ViewModel>()
