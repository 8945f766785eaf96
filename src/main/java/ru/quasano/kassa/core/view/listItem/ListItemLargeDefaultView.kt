/*
 * A default list row that sets its own vertical padding and minimum height while keeping the
 * horizontal padding from its style.
 */
package ru.quasano.kassa.core.view.listItem

import android.content.Context
import android.util.AttributeSet
import ru.quasano.kassa.core.R
import ru.evtatia.sdk.gui.widget.list.ListItemView

class ListItemLargeDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_ListItemDefault_Style
) : ListItemView(context, attrs, defStyleAttr) {
    init {
        // toInt() truncates, so a dimension of 12.75 px becomes 12.
        val verticalPadding = resources.getDimension(R.dimen.ym_spaceM).toInt()
        setPadding(
            paddingLeft,
            verticalPadding,
            paddingRight,
            verticalPadding
        )
        setMinimumHeight(resources.getDimension(R.dimen.item_min_height_very_large).toInt())
    }
}
