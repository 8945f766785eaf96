// Stand-in for the outside UI SDK's ItemIconView: a list row with an icon (see ListItemView).
package ru.evtatia.sdk.gui.widgetV2.list.item_icon

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.widget.list.ListItemView

open class ItemIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
