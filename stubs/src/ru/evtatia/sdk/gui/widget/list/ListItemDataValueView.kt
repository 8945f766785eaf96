// Stand-in for the outside UI SDK's ListItemDataValueView: a list row with a title and a value (see ListItemView),
// and an optional subvalue beside the value.
package ru.evtatia.sdk.gui.widget.list

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isVisible
import ru.evtatia.sdk.gui.widget.list.ListItemView

open class ListItemDataValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemView(context, attrs, defStyleAttr) {

    private val subvalueView = TextView(context).apply { isVisible = false }

    init {
        addView(subvalueView, indexOfChild(valueView) + 1, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows [subvalue] after the value; null or empty hides it. */
    fun setSubvalue(subvalue: CharSequence?) {
        subvalueView.text = subvalue
        subvalueView.isVisible = !subvalue.isNullOrEmpty()
    }
}
