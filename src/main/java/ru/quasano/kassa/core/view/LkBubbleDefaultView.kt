/*
 * Styles a text view as a bubble, with a rounded background, equal padding on all sides and the
 * primary text colour.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.quasano.kassa.core.R

/**
 * Text in a rounded bubble, used for comments under a list row.
 */
class LkBubbleDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // This runs after the superclass has applied the XML attributes, so it overrides any
        // background, padding or text colour set in layout XML.
        background = ContextCompat.getDrawable(context, R.drawable.bg_bubble_default)
        val padding = resources.getDimensionPixelSize(R.dimen.ym_spaceS)
        setPadding(padding, padding, padding, padding)
        setTextColor(ContextCompat.getColor(context, R.color.color_type_primary))
    }
}
