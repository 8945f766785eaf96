/*
 * Composite button built from a plain button that supplies the background and handles clicks, a
 * progress spinner, and an icon followed by a single-line label. Styled attributes read in init
 * set the padding, spinner size and color, text appearance, icon, text and enabled state. The
 * view's size comes from the button and the spinner only. Layout stretches the button over the
 * whole view and centers the spinner and the icon-plus-label row on top of it. Click listeners go
 * to the inner button, and showProgress switches between the spinner and the other children.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.quasano.kassa.core.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.isVisible
import ru.evtatia.sdk.gui.utils.extensions.supportLollipop
import ru.evtatia.sdk.gui.utils.extensions.tint

open class ButtonImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_ImageButtonStyle
) : ViewGroup(context, attrs, defStyleAttr) {

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    var textColor: Int
        get() = textView.currentTextColor
        set(value) {
            textView.setTextColor(value)
        }

    /**
     * Kept in the backing field as well as pushed to the image view, so the getter returns what
     * was last assigned.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            imageView.setImageDrawable(value)
        }

    private val button: AppCompatButton
    private val progress: ProgressBar
    private val textView: TextView
    private val imageView: ImageView

    /**
     * Pixel size for the spinner, or the negative WRAP_CONTENT default when the attribute is
     * absent; onMeasure checks its sign.
     */
    private val progressSize: Int

    init {
        // Load attributes
        val attributes = context.theme.obtainStyledAttributes(
                attrs, R.styleable.ym_ImageButton, defStyleAttr, 0
        )

        val horizontalPadding = attributes.getDimensionPixelSize(R.styleable.ym_ImageButton_ym_button_horizontal_padding, 0)
        val verticalPadding = attributes.getDimensionPixelSize(R.styleable.ym_ImageButton_ym_button_vertical_padding, 0)
        progressSize = attributes.getDimensionPixelSize(R.styleable.ym_ImageButton_ym_progress_size, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The view's own background comes from the style; the inner button's background is cleared
        // below so this one shows through.
        attributes.getStyleableDrawable(context, R.styleable.ym_ImageButton_ym_background_image)?.let { background = it }

        button = AppCompatButton(context).apply {
            // Removes any text transformation, such as all-caps, that the button's style may set.
            transformationMethod = null
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            background = null
        }

        progress = ProgressBar(context).apply {
            val progressColor = attributes.getColor(R.styleable.ym_ImageButton_ym_progress_color, ContextCompat.getColor(context, R.color.color_type_inverse))
            if (supportLollipop()) {
                indeterminateTintList = ColorStateList.valueOf(progressColor)
            } else {
                indeterminateDrawable.tint(progressColor)
            }

            hide()
        }

        textView = TextView(context).apply {
            setSingleLine()
            gravity = Gravity.CENTER
            ellipsize = TextUtils.TruncateAt.END
            val textAppearance = attributes.getResourceId(R.styleable.ym_ImageButton_ym_ButtonTextAppearance, 0)
            if (textAppearance != 0) {
                TextViewCompat.setTextAppearance(this, textAppearance)
            }
            // Runs after the text appearance, so the label is black even if that appearance names
            // another color.
            setTextColor(resources.getColor(R.color.color_black))
        }
        imageView = ImageView(context)

        // Apply attributes
        attributes.getStyleableDrawable(context, R.styleable.ym_ImageButton_ym_icon)?.let {
            // Assigned only after imageView exists, because the icon setter writes to it; likewise
            // text and isEnabled below need textView, button and progress to be created first.
            icon = it
        }
        
        isEnabled = attributes.getBoolean(R.styleable.ym_ImageButton_ym_enabled, true)
        attributes.getText(R.styleable.ym_ImageButton_ym_text)?.let { text = it }

        // Make view hierarchy
        addView(button)
        // Added in this order, so the button is drawn first and the spinner, label and icon on top
        // of it.
        addView(progress)
        addView(textView)
        addView(imageView)

        // Recycled only after every read, including those inside the apply blocks above.
        attributes.recycle()
        // Lets this view's drawable state include its children's, so a pressed inner button shows
        // as pressed here too.
        setAddStatesFromChildren(true)
    }

    /**
     * Final, so subclasses cannot change how the single-argument addView used by init behaves.
     */
    final override fun addView(child: View) {
        super.addView(child)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        button.measure(widthMeasureSpec, heightMeasureSpec)
        // A spec of 0 is UNSPECIFIED, so the icon and label take their natural size and do not
        // affect this view's size.
        imageView.measure(0, 0)
        textView.measure(0, 0)
        // Size comes only from the button and the progress bar; the progress bar takes progressSize
        // when set, otherwise its own size.
        val progressSpec = if (progressSize >= 0) View.MeasureSpec.makeMeasureSpec(progressSize, View.MeasureSpec.EXACTLY) else 0
        progress.measure(progressSpec, progressSpec)
        // Example: a 300x48 button and a 24x24 spinner give 300x48, which resolveSize then fits to
        // the parent's limits.
        setMeasuredDimension(View.resolveSize(maxOf(button.measuredWidth, progress.measuredWidth), widthMeasureSpec),
            View.resolveSize(maxOf(button.measuredHeight, progress.measuredHeight), heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        button.layout(0, 0, width, height)

        // Layout progress
        val dx = (width - progress.measuredWidth) / 2
        val dy = (height - progress.measuredHeight) / 2
        progress.layout(dx, dy, dx + progress.measuredWidth, dy + progress.measuredHeight)

        // The icon starts where a centered row of icon plus label would begin, and the label
        // starts one icon width later; for a width of 200, an icon of 24 and a label of 76, the
        // icon is at 50 and the label at 74.
        val dx2 = (width - imageView.measuredWidth - textView.measuredWidth) / 2
        val dy2 = (height - imageView.measuredHeight) / 2
        val dx3 = (width - textView.measuredWidth + imageView.measuredWidth) / 2
        val dy3 = (height - textView.measuredHeight) / 2
        textView.layout(dx3, dy3, dx3 + textView.measuredWidth + imageView.measuredWidth, dy3 + textView.measuredHeight)
        imageView.layout(dx2, dy2 , dx2 + imageView.measuredWidth, dy2 + imageView.measuredHeight)

    }

    /**
     * Listeners go to the inner button, which fills the whole view and so receives its touches.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        button.setOnLongClickListener(l)
    }

    override fun hasOnClickListeners(): Boolean {
        return button.hasOnClickListeners()
    }

    override fun setEnabled(enabled: Boolean) {
        // Also forwarded to the button and the spinner; the label and icon keep their own state.
        super.setEnabled(enabled)
        button.isEnabled = enabled
        progress.isEnabled = enabled
    }

    /**
     * Shows or hides progress button
     * @param show	True - for show progress, false - to hide
     */
    fun showProgress(show: Boolean) {
        // Showing the spinner hides every other child, including the button that holds the click
        // listeners.
        progress.isVisible = show
        imageView.isVisible = !show
        textView.isVisible = !show
        button.isVisible = !show
    }
}
