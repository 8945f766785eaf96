// Stand-in for the outside UI SDK's InformerDefaultView: a notice text on a light background.
package ru.evtatia.sdk.gui.widget.informer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class InformerDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        val space = (16 * resources.displayMetrics.density).toInt()
        setPadding(space, space, space, space)
        setBackgroundColor(Color.parseColor("#FFF4E0"))
    }
}
