// Stand-in for the outside UI SDK's ContentScrollView: a plain NestedScrollView.
package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

open class ContentScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
