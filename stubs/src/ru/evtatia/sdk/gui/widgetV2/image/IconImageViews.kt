// Stand-ins for the outside UI SDK's icon image views (ru.evtatia.sdk.gui.widgetV2.image).
package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Base of the icon views: an image view of the icon size. */
abstract class AbstractIconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        scaleType = ScaleType.CENTER_INSIDE
    }
}

/** An icon drawn half faded. */
open class IconVectorFadeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractIconImageView(context, attrs, defStyleAttr) {
    init {
        imageAlpha = 0x99
    }
}
