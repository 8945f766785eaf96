/*
 * A body-styled list row that re-applies two changes after each layout of its parent class: the
 * subtitle may wrap over several lines, and the title gets a small bottom padding.
 */
package ru.quasano.kassa.core.view.listItem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import ru.quasano.kassa.core.R
import ru.evtatia.sdk.gui.widget.list.ListItemView

class ListItemMultilineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_ListItemBody_Style
) : ListItemView(context, attrs, defStyleAttr) {
    private val bottomSpace =
        resources.getDimensionPixelSize(R.dimen.ym_space3XS)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        (findViewById<View>(R.id.subtitle) as? TextView)?.apply {
            isSingleLine = false
        }
        (findViewById<View>(R.id.title))?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomSpace)
        }
    }
}
