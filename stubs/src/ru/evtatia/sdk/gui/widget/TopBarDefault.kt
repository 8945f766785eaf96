// Stand-in for the outside UI SDK's TopBarDefault: an AppBarLayout holding one Toolbar.
package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout

open class TopBarDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    val toolbar: Toolbar = Toolbar(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var title: CharSequence?
        get() = toolbar.title
        set(value) {
            toolbar.title = value
        }

    init {
        attrs?.getAttributeValue(ANDROID_NS, "title")?.let { raw ->
            title = if (raw.startsWith("@")) context.getString(attrs.getAttributeResourceValue(ANDROID_NS, "title", 0)) else raw
        }
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
