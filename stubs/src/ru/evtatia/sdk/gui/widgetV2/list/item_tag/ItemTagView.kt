// Stand-in for the outside UI SDK's ItemTagView: a list row with a tag (see ListItemView).
package ru.evtatia.sdk.gui.widgetV2.list.item_tag

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.widget.list.ListItemView

open class ItemTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
