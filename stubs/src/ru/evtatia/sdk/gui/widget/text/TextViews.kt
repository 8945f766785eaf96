// Stand-ins for the outside UI SDK's text views (ru.evtatia.sdk.gui.widget.text): plain
// AppCompatTextViews, each with the text size of its type style.
package ru.evtatia.sdk.gui.widget.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/** Base of the text stand-ins: sets the size (sp) and weight of the type style. */
open class SdkTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    sizeSp: Float,
    bold: Boolean
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (attrs?.getAttributeValue(ANDROID_NS, "textSize") == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        }
        if (bold && attrs?.getAttributeValue(ANDROID_NS, "textStyle") == null) {
            setTypeface(typeface, Typeface.BOLD)
        }
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}

open class TextHeadline1View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : SdkTextView(context, attrs, defStyleAttr, 32f, true)

open class TextTitle1View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : SdkTextView(context, attrs, defStyleAttr, 24f, true)

open class TextTitle2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : SdkTextView(context, attrs, defStyleAttr, 20f, true)

open class TextTitle3View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : SdkTextView(context, attrs, defStyleAttr, 18f, true)

open class TextBodyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : SdkTextView(context, attrs, defStyleAttr, 16f, false)

open class TextCaption1View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : SdkTextView(context, attrs, defStyleAttr, 13f, false)
