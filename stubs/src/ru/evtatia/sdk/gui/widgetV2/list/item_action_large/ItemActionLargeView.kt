// Stand-in for the outside UI SDK's ItemActionLargeView: a large tappable list row (see ListItemView).
package ru.evtatia.sdk.gui.widgetV2.list.item_action_large

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.widget.list.ListItemView

open class ItemActionLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
