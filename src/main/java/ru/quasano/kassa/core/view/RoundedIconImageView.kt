/*
 * Wraps an inflated icon layout with left and right badges, and exposes properties whose setters
 * push drawables and the left badge's visibility straight into the bound image views.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.quasano.kassa.core.databinding.ViewIconImageBinding
import ru.quasano.kassa.core.extensions.visible

class RoundedIconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding = ViewIconImageBinding.inflate(LayoutInflater.from(context), this)

    // The icon and badge setters only update the views; the backing fields are not written.
    var leftIcon: Drawable? = null
        set(value) {
            binding.iconImageView.setImageDrawable(value)
        }

    var leftBadge: Drawable? = null
        set(value) {
            binding.leftBadgeImageView.setImageDrawable(value)
        }
    
    var rightBadge: Drawable? = null
        set(value) {
            binding.rightBadgeImageView.setImageDrawable(value)
        }

    /**
     * The false initializer does not run the setter, so the badge keeps its layout-defined
     * visibility until the first assignment.
     */
    var leftBadgeVisibility = false
        set(value) {
            binding.leftBadgeImageView.visible = value
            field = value
        }
}
