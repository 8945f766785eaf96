/*
 * A large detail row that, after each layout pass of its parent class, lets the subtitle wrap onto
 * several lines and gives the title a small bottom padding. The default style comes from a theme
 * attribute.
 */
package ru.quasano.kassa.core.view.listItem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import ru.evtatia.sdk.gui.widgetV2.list.item_detail_large.ItemDetailLargeView

class ListItemInvertedMultilineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = ru.quasano.kassa.core.R.attr.ym_ListItemInverted_Style
) : ItemDetailLargeView(context, attrs, defStyleAttr) {
    private val bottomSpace =
        resources.getDimensionPixelSize(ru.quasano.kassa.core.R.dimen.ym_space3XS)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        (findViewById<View>(ru.quasano.kassa.core.R.id.subtitle) as? TextView)?.apply {
            isSingleLine = false
        }
        (findViewById<View>(ru.quasano.kassa.core.R.id.title))?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, bottomSpace)
        }
    }
}
