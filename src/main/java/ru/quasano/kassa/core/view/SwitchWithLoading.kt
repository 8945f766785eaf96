/*
 * A compound control wraps a toggle with a title and can swap the toggle for a progress or an
 * error indicator. A tap anywhere on the layout flips the inner toggle, and the Checkable methods
 * delegate to it. The three show methods are exclusive states: each one makes one indicator
 * visible and hides the other two as INVISIBLE, so the layout keeps its size. Each also animates
 * the change, and only the toggle state leaves the view enabled, so taps are ignored while loading
 * or after an error.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.databinding.ViewSwitchWithLoadingBinding

internal class SwitchWithLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Inflating with this as the root attaches the inflated views directly to this layout.
     */
    private val binding: ViewSwitchWithLoadingBinding =
        ViewSwitchWithLoadingBinding.inflate(LayoutInflater.from(context), this)

    init {
        setOnClickListener { binding.toggle.toggle() }
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SwitchWithLoading, 0, 0)
        try {
            // initial_view maps 0 (also the default when unset) to the toggle, 1 to progress and 2
            // to error. Any other value leaves the visibilities as inflated.
            when (typedArray.getInteger(R.styleable.SwitchWithLoading_initial_view, 0)) {
                0 -> showToggle()
                1 -> showProgress()
                2 -> showError()
            }
            binding.title.text = typedArray.getString(R.styleable.SwitchWithLoading_text)
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    override fun isChecked() = binding.toggle.isChecked

    override fun toggle() = binding.toggle.toggle()

    override fun setChecked(checked: Boolean) {
        binding.toggle.isChecked = checked
    }

    fun showProgress() {
        // This must run before the visibility changes, so the transition captures the starting
        // state.
        TransitionManager.beginDelayedTransition(this)
        isEnabled = false
        binding.progress.visibility = View.VISIBLE
        binding.error.visibility = View.INVISIBLE
        binding.toggle.visibility = View.INVISIBLE
    }

    fun showToggle() {
        TransitionManager.beginDelayedTransition(this)
        isEnabled = true
        binding.toggle.visibility = View.VISIBLE
        binding.error.visibility = View.INVISIBLE
        binding.progress.visibility = View.INVISIBLE
    }

    fun showError() {
        TransitionManager.beginDelayedTransition(this)
        isEnabled = false
        binding.error.visibility = View.VISIBLE
        binding.progress.visibility = View.INVISIBLE
        binding.toggle.visibility = View.INVISIBLE
    }
}
