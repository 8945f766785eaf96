// Stand-ins for the outside UI SDK's chat bubbles (ru.evtatia.sdk.gui.widget.bubbles): text views
// on a rounded background, grey for incoming messages and blue for the user's own.
package ru.evtatia.sdk.gui.widget.bubbles

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Base of the bubble stand-ins. */
open class BubbleView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    backgroundColor: Int,
    textColor: Int
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val space = (8 * resources.displayMetrics.density).toInt()
        setPadding(space * 3 / 2, space, space * 3 / 2, space)
        setTextColor(textColor)
        background = GradientDrawable().apply {
            cornerRadius = space * 2f
            setColor(backgroundColor)
        }
    }
}

open class BubbleDefaultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : BubbleView(context, attrs, defStyleAttr, Color.parseColor("#EEEEEE"), Color.BLACK)

open class BubbleOutcomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : BubbleView(context, attrs, defStyleAttr, Color.parseColor("#2962FF"), Color.WHITE)
