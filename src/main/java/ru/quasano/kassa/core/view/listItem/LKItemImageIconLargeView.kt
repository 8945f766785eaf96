/*
 * Builds a large list row with an icon, title and subtitle by inflating a layout into a
 * ConstraintLayout. Each child view is looked up lazily on first use and then cached. That first
 * use comes after the constructor has inflated the layout. Setting the icon also shows or hides
 * it, while the title is stored as given with no change to its visibility.
 */
package ru.quasano.kassa.core.view.listItem

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evtatia.sdk.gui.utils.extensions.setTextAndVisibility
import ru.evtatia.sdk.gui.utils.extensions.visible
import ru.evtatia.sdk.gui.widget.text.TextBodyView

class LKItemImageIconLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val iconView: AppCompatImageView by lazy { findViewById(ru.quasano.kassa.core.R.id.icon) }
    private val subTitleView: TextView by lazy { findViewById(ru.quasano.kassa.core.R.id.sub_title) }
    private val titleView: TextBodyView by lazy { findViewById(ru.quasano.kassa.core.R.id.title) }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var subTitle: CharSequence?
        get() = subTitleView.text
        set(value) {
            subTitleView.setTextAndVisibility(value)
        }

    var icon: Drawable?
        get() = iconView.drawable
        set(value) {
            // Visibility is derived from null-ness before the drawable is applied, so a null icon
            // hides the view.
            iconView.visible = value != null
            iconView.setImageDrawable(value)
        }

    /**
     * Inflation comes before init so that the lazy child lookups find their views whenever a
     * property is first read.
     */
    init {
        inflate(context)
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Gives the row a floor height, so a row with short or missing text still takes at least
        // this much vertical space.
        minHeight =
            resources.getDimensionPixelSize(ru.evtatia.sdk.gui.gui.R.dimen.item_min_height_very_large)

        @SuppressLint("Recycle")
        val typedArray = context
            .theme
            .obtainStyledAttributes(
                attrs,
                ru.evtatia.sdk.gui.gui.R.styleable.ym_ListItem,
                defStyleAttr,
                0
            )
        typedArray.recycle()
    }

    fun inflate(context: Context){
        View.inflate(context, ru.quasano.kassa.core.R.layout.lk_ym_gui_item_icon_l, this)
    }
}
