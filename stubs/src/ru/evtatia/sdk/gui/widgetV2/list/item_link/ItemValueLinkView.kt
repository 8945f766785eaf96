// Stand-in for the outside UI SDK's ItemValueLinkView: a list row (see ListItemView) with a title, subtitle,
// value and icons.
package ru.evtatia.sdk.gui.widgetV2.list.item_link

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.widget.list.ListItemView

open class ItemValueLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
