/*
 * Card view that shows a title, subtitle and value with an icon, and can swap each text area for a
 * pulsing shimmer placeholder while data loads. The card owns the inflated binding and attaches it
 * in init, and every property setter stores its value and pushes it straight into the bound views.
 * showProgress(true) puts all three ViewAnimators on their shimmer child and starts one shared
 * looping alpha animation, and showProgress(false) clears those animations and switches back to
 * the real content.
 */
package ru.quasano.kassa.analytics.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ViewAnimator
import androidx.cardview.widget.CardView
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.databinding.ViewAnalyticsInformerBinding

/**
 * Shimmer alpha stays faint, moving from 0.05 to 0.15 and back, and with reverse repeat one full
 * pulse takes 2 × 600 ms = 1.2 s.
 */
private const val SHIMMER_ANIMATION_FROM_ALPHA = 0.05f
private const val SHIMMER_ANIMATION_TO_ALPHA = 0.15f
private const val SHIMMER_ANIMATION_DURATION = 600L

internal class AnalyticsInformer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so the root only joins the card when init calls addView.
     */
    private val binding = ViewAnalyticsInformerBinding.inflate(LayoutInflater.from(context))

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.informerTitle.text = field
        }

    var subTitle: CharSequence? = null
        set(value) {
            field = value
            binding.informerSubtitle.text = field
        }

    var value: CharSequence? = null
        set(value) {
            field = value
            binding.informerValue.text = field
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            binding.informerButtonValue.setImageDrawable(field)
        }

    /**
     * A null color leaves the card's current background as it is; only the stored field changes.
     */
    var backgroundColor: Int? = null
        set(value) {
            value?.let { setCardBackgroundColor(it) }
            field = value
        }

    /**
     * Null skips recoloring, so the three text views keep whatever color they had before.
     */
    var textColor: Int? = null
        set(value) {
            value?.let {
                binding.informerTitle.setTextColor(it)
                binding.informerSubtitle.setTextColor(it)
                binding.informerValue.setTextColor(it)
            }
            field = value
        }

    /**
     * Resolves the theme's selectableItemBackground to a resource id so the card can use that
     * touch-feedback drawable as its foreground; the TypedArray is recycled as soon as the id is
     * read.
     */
    init {
        val ta =
            context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
        val selectableItemBackground = ta.getResourceId(0, 0)
        ta.recycle()
        radius = resources.getDimensionPixelOffset(R.dimen.informer_radius).toFloat()
        cardElevation = resources.getDimensionPixelOffset(R.dimen.informer_elevation).toFloat()
        isClickable = true
        isFocusable = true
        foreground = context.getDrawable(selectableItemBackground)
        addView(binding.root)
    }

    fun showProgress(show: Boolean) {
        with(binding) {
            if (show) {
                // One animation object drives all three shimmers, so they pulse in step.
                val showInformerAnimation = AlphaAnimation(
                    SHIMMER_ANIMATION_FROM_ALPHA,
                    SHIMMER_ANIMATION_TO_ALPHA
                ).apply {
                    repeatCount = Animation.INFINITE
                    duration = SHIMMER_ANIMATION_DURATION
                    repeatMode = Animation.REVERSE
                }
                showShimmer(titleAnimator, titleShimmer, showInformerAnimation)
                showShimmer(subtitleAnimator, subtitleShimmer, showInformerAnimation)
                showShimmer(valueAnimator, valueShimmer, showInformerAnimation)
            } else {
                hideShimmer(titleAnimator, titleShimmer, informerTitle)
                hideShimmer(subtitleAnimator, subtitleShimmer, informerSubtitle)
                // The value slot returns to its container view, not to informerValue alone.
                hideShimmer(valueAnimator, valueShimmer, informerValueContainer)
            }
        }
    }

    private fun showShimmer(animator: ViewAnimator, shimmer: View, animation: Animation) {
        animator.showChild(shimmer)
        shimmer.startAnimation(animation)
    }

    /**
     * The animation is cleared before switching away, because with an infinite repeat count it
     * would otherwise keep running on the hidden shimmer.
     */
    private fun hideShimmer(animator: ViewAnimator, shimmer: View, viewToShow: View) {
        shimmer.clearAnimation()
        animator.showChild(viewToShow)
    }

}
