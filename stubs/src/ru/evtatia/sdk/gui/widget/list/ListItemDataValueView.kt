// Stand-in for the outside UI SDK's ListItemDataValueView: a list row with a title, a value and an
// optional subvalue beside the value (see ListItemView).
package ru.evtatia.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet

open class ListItemDataValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr)
