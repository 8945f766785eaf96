/*
 * Shows a selectable list row built from an inflated layout with an icon, title, subtitle, value,
 * time and comment. Each public property reads straight from its child view. When set, it writes
 * that child and shows or hides it in the same step, so a blank text or null drawable collapses
 * that part of the row. The constructor binds the children first, then applies layout params, the
 * background, and the title, subtitle, value and enabled state from XML attributes.
 */
package ru.quasano.kassa.core.view.listItem

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.view.RoundedIconImageView

class DataListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Controls the whole icon view: a null drawable hides it, and the badges set below go with it.
     */
    var leftIcon: Drawable?
        get() = leftRoundedIconView.leftIcon
        set(value) {
            leftRoundedIconView.leftIcon = value
            leftRoundedIconView.isVisible = value != null
        }

    var leftBadge: Drawable?
        get() = leftRoundedIconView.leftBadge
        set(value) {
            leftRoundedIconView.leftBadge = value
            leftRoundedIconView.leftBadgeVisibility = value != null
        }

    /**
     * Unlike the left badge, setting this changes only the drawable and leaves the badge's
     * visibility as it was.
     */
    var rightBadge: Drawable?
        get() = leftRoundedIconView.rightBadge
        set(value) {
            leftRoundedIconView.rightBadge = value
        }

    /**
     * Text is stored even when hidden: setting "  " makes isNullOrBlank true and hides the view,
     * yet the getter still returns "  ". Subtitle, value, time and comment follow the same rule.
     */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
            titleView.isVisible = value.isNullOrBlank().not()
        }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            subtitleView.isVisible = value.isNullOrBlank().not()
        }

    var value: CharSequence?
        get() = this.valueView.text
        set(value) {
            this.valueView.text = value
            this.valueView.isVisible = value.isNullOrBlank().not()
        }

    var time: CharSequence?
        get() = this.timeView.text
        set(value) {
            this.timeView.text = value
            this.timeView.isVisible = value.isNullOrBlank().not()
        }

    var comment: CharSequence?
        get() = commentView.text
        set(value) {
            this.commentView.text = value
            this.commentView.isVisible = value.isNullOrBlank().not()
        }

    /**
     * These are late-initialised because inflate() binds them, and reading any of them before that
     * throws.
     */
    private lateinit var timeView: TextView
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var leftRoundedIconView: RoundedIconImageView
    private lateinit var valueView: TextView
    private lateinit var commentView: TextView

    /**
     * inflate() must run first, because init() assigns title, subtitle and value, whose setters
     * use the bound views.
     */
    init {
        inflate()
        init(attrs, defStyleAttr)
    }

    private fun inflate() {
        View.inflate(context, R.layout.view_list_item_large_object_image_body, this)
        timeView = findViewById(R.id.time)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.sub_title)
        leftRoundedIconView = findViewById(R.id.icon)
        valueView = findViewById(R.id.value)
        commentView = findViewById(R.id.comment)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = AppCompatResources.getDrawable(context, R.drawable.bg_selectable_item)
        @SuppressLint("Recycle")
        val typedArray = context
            .theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.ym_ListItem,
                defStyleAttr,
                0
            )
        // getText returns null for an attribute missing from XML, so the matching view starts
        // hidden, while enabled defaults to true.
        title = typedArray.getText(R.styleable.ym_ListItem_ym_title)
        subtitle = typedArray.getText(R.styleable.ym_ListItem_ym_subtitle)
        value = typedArray.getText(R.styleable.ym_ListItem_ym_value)
        isEnabled = typedArray.getBoolean(R.styleable.ym_ListItem_ym_item_enabled, true)
        // Recycled only after every value has been read, since the array must not be used after
        // this.
        typedArray.recycle()
    }
}
