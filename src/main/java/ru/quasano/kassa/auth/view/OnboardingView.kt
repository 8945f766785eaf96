/*
 * A vertical, centred LinearLayout that inflates its content into itself and shows one onboarding
 * page. The title, subtitle and image properties read and write the bound child views directly, so
 * the view keeps no state of its own beyond them.
 */
package ru.quasano.kassa.auth.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.quasano.kassa.R
import ru.quasano.kassa.databinding.ViewOnboardingBinding

internal class OnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the inflated content directly to this layout.
     */
    private val binding = ViewOnboardingBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(resources.getColor(R.color.colorOnboardingBackground))
        val space = resources.getDimensionPixelOffset(R.dimen.ym_spaceM)
        // Applies horizontal padding only, using the spacing dimension, and leaves the top and
        // bottom at zero.
        this.setPadding(space, 0, space, 0)
    }

    var title: CharSequence?
        get() = binding.titleView.text
        set(value) {
            binding.titleView.text = value
        }

    var subtitle: CharSequence?
        get() = binding.subtitleView.text
        set(value) {
            binding.subtitleView.text = value
        }

    var image: Drawable?
        get() = binding.imageView.drawable
        set(value) {
            binding.imageView.setImageDrawable(value)
        }
}
