/*
 * Builds a selectable, full-width row from an inflated binding and exposes its parts as properties
 * whose setters write straight into the binding views and hide whatever is left empty. The image
 * and mark properties keep the given value in their backing field, while title and subtitle read
 * back from the text views. The init block hides the time, comment and value text and the left
 * badge, then runs every setter with null, so a new row shows only the parts a caller fills in.
 */
package ru.quasano.kassa.core.view.listItem

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.databinding.ViewListItemLargeObjectImageBodyBinding

/**
 * List row with a round image on the left, title and subtitle, and an optional mark on the right
 * (for example the check of a chosen item). Text views without text are hidden.
 */
class ListItemLargeObjectImageBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this frame at
     * once.
     */
    private val binding =
        ViewListItemLargeObjectImageBodyBinding.inflate(LayoutInflater.from(context), this, true)

    var leftIcon: Drawable? = null
        set(value) {
            field = value
            binding.icon.leftIcon = value
            binding.icon.isVisible = value != null
        }

    /**
     * Small image over the corner of the left image.
     */
    var badge: Drawable? = null
        set(value) {
            field = value
            binding.icon.rightBadge = value
        }

    var title: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
            binding.title.isVisible = !value.isNullOrEmpty()
        }

    var subtitle: CharSequence?
        get() = binding.subTitle.text
        set(value) {
            binding.subTitle.text = value
            binding.subTitle.isVisible = !value.isNullOrEmpty()
        }

    /**
     * The mark is drawn as the end drawable of the value text view, whose text init clears, so
     * that view is visible only while a mark is set.
     */
    var rightIcon: Drawable? = null
        set(value) {
            field = value
            binding.value.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, value, null)
            binding.value.isVisible = value != null
        }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = AppCompatResources.getDrawable(context, R.drawable.bg_selectable_item)
        binding.time.isVisible = false
        binding.comment.isVisible = false
        binding.value.text = null
        binding.icon.leftBadgeVisibility = false
        title = null
        subtitle = null
        leftIcon = null
        rightIcon = null
    }
}
