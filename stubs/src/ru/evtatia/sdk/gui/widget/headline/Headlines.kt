// Stand-ins for the outside UI SDK's headline views (ru.evtatia.sdk.gui.widget.headline): section
// titles as plain text views.
package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.widget.text.SdkTextView

/** Base of the headline stand-ins: bold text with the list's side padding. */
open class HeadlineView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    sizeSp: Float
) : SdkTextView(context, attrs, defStyleAttr, sizeSp, true) {
    init {
        if (paddingLeft == 0 && paddingRight == 0) {
            val space = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
            setPadding(space, space, space, space / 2)
        }
    }
}

open class HeadlinePrimaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : HeadlineView(context, attrs, defStyleAttr, 20f)

open class HeadlinePrimaryLargeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : HeadlineView(context, attrs, defStyleAttr, 24f)

open class HeadlineSecondaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : HeadlineView(context, attrs, defStyleAttr, 14f)

open class HeadlineSecondaryLargeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : HeadlineView(context, attrs, defStyleAttr, 16f)
