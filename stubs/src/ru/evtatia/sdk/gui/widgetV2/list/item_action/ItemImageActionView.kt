// Stand-in for the outside UI SDK's ItemImageActionView: a tappable list row with an image (see ListItemView).
package ru.evtatia.sdk.gui.widgetV2.list.item_action

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.widget.list.ListItemView

open class ItemImageActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
