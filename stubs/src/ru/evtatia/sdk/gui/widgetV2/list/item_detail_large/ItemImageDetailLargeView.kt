// Stand-in for the outside UI SDK's ItemImageDetailLargeView: a large list row with an image, a title, a subtitle and a value (see ListItemView).
package ru.evtatia.sdk.gui.widgetV2.list.item_detail_large

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.widget.list.ListItemView

open class ItemImageDetailLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
