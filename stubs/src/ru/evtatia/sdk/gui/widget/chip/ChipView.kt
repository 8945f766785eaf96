// Stand-in for the outside UI SDK's ChipView: a small rounded label.
package ru.evtatia.sdk.gui.widget.chip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

open class ChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        gravity = Gravity.CENTER
        textSize = 12f
        setTextColor(Color.WHITE)
        val space = (4 * resources.displayMetrics.density).toInt()
        setPadding(space * 2, space / 2, space * 2, space / 2)
        background = GradientDrawable().apply {
            cornerRadius = space * 4f
            setColor(Color.parseColor("#FF3D3D"))
        }
    }
}
