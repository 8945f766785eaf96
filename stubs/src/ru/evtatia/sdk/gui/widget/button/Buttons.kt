// Stand-ins for the outside UI SDK's buttons (ru.evtatia.sdk.gui.widget.button): plain
// AppCompatButtons without the all-caps transform; the primary button can show a progress spinner
// in place of its text.
package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/** Base of the button stand-ins. */
open class SdkButtonView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var textBeforeProgress: CharSequence? = null
    private var progressDrawable: CircularProgressDrawable? = null

    init {
        transformationMethod = null
        isAllCaps = false
    }

    /** While [showProgress] holds the button shows a spinner instead of its text and takes no clicks. */
    fun showProgress(showProgress: Boolean = true) {
        if (showProgress) {
            if (progressDrawable != null) return
            textBeforeProgress = text
            val drawable = CircularProgressDrawable(context).apply {
                setStyle(CircularProgressDrawable.DEFAULT)
                setColorSchemeColors(currentTextColor)
                start()
            }
            progressDrawable = drawable
            text = null
            setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            isClickable = false
        } else {
            val drawable = progressDrawable ?: return
            drawable.stop()
            progressDrawable = null
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            text = textBeforeProgress
            isClickable = true
        }
    }
}

open class PrimaryButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle
) : SdkButtonView(context, attrs, defStyleAttr)

open class SecondaryButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyle
) : SdkButtonView(context, attrs, defStyleAttr)

open class FlatButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.borderlessButtonStyle
) : SdkButtonView(context, attrs, defStyleAttr)

open class FlatAlertButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.borderlessButtonStyle
) : SdkButtonView(context, attrs, defStyleAttr) {
    init {
        setTextColor(Color.RED)
    }
}

open class TagButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyleSmall
) : SdkButtonView(context, attrs, defStyleAttr)

open class StrokeTagButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.buttonStyleSmall
) : SdkButtonView(context, attrs, defStyleAttr)

/** A large button with its icon above its text (android:drawableTop). */
open class VerticalButtonLargeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.borderlessButtonStyle
) : SdkButtonView(context, attrs, defStyleAttr)
