/*
 * Plain shop row: the ListDataItemViewModel fields plus the source ShopItem. Data class equality
 * compares all seven properties, drawables included.
 */
package ru.quasano.kassa.profile.model

import android.graphics.drawable.Drawable
import ru.quasano.kassa.core.model.ShopItem

data class ShopViewModel(
    override val id: String,
    override val title: CharSequence,
    override val subtitle: CharSequence,
    override val icon: Drawable,
    override val fiscalization: Boolean,
    override val badge: Drawable?,
    val shop: ShopItem,
): ListDataItemViewModel()
