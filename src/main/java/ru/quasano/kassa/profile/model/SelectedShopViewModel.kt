/*
 * Shop row with the same fields as ShopViewModel plus a checkedIcon. The ShopItem field keeps the
 * source shop reachable from the row.
 */
package ru.quasano.kassa.profile.model

import android.graphics.drawable.Drawable
import ru.quasano.kassa.core.model.ShopItem

data class SelectedShopViewModel(
    override val id: String,
    override val title: CharSequence,
    override val subtitle: CharSequence,
    override val icon: Drawable,
    override val fiscalization: Boolean,
    override val badge: Drawable?,
    val checkedIcon: Drawable,
    val shop: ShopItem,
): ListDataItemViewModel()
