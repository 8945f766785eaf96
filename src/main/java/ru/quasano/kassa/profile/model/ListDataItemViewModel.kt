/*
 * Shared fields of the shop list's data rows, so list code can read them without checking the
 * concrete row type.
 */
package ru.quasano.kassa.profile.model

import android.graphics.drawable.Drawable

sealed class ListDataItemViewModel : ShopListItemViewModel() {
    abstract val id: String
    abstract val title: CharSequence
    abstract val subtitle: CharSequence
    abstract val icon: Drawable
    abstract val fiscalization: Boolean
    abstract val badge: Drawable?
}
