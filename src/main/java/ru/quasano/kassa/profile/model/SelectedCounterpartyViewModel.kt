/*
 * Counterparty row in the shop list. It extends ShopListItemViewModel directly, so it has no
 * fiscalization or badge, but it carries a separate checkedIcon.
 */
package ru.quasano.kassa.profile.model

import android.graphics.drawable.Drawable

data class SelectedCounterpartyViewModel(
    val id: String,
    val title: CharSequence,
    val subtitle: CharSequence,
    val icon: Drawable,
    val checkedIcon: Drawable
) : ShopListItemViewModel()
