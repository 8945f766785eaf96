// Stand-in for the outside UI SDK's ListItemDefaultView: a plain list row (see ListItemView).
package ru.evtatia.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.widget.list.ListItemView

open class ListItemDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
