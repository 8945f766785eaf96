/*
 * Keeps a fixed row of round dot views built once in init and repaints all of them through
 * updateDots whenever the code or the error flag changes. Setting text cuts it to length
 * characters and clears the error, so the colours follow the new count. showError sets the flag
 * only after clearing the text and then shakes the whole row sideways.
 */
package ru.quasano.kassa.core.view.passcode

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.quasano.kassa.core.R

/**
 * Shows an access code as a row of dots, one filled dot per entered character; the characters
 * themselves are kept in [text]. [showError] drops the entered code and colours the dots as
 * wrong until the next code is set.
 */
class PassCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dotSize = resources.getDimensionPixelSize(R.dimen.passcode_dot_size)
    private val dotSpace = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
    private val dots: List<View>

    var text: CharSequence = ""
        set(value) {
            // Longer input is cut, for example "12345" becomes "1234", so no more dots are filled
            // than exist.
            field = value.take(length)
            isError = false
            updateDots()
        }

    var isError: Boolean = false
        private set

    init {
        orientation = HORIZONTAL
        // length is a getter of a constant with no backing field, so it already returns its value
        // here although it is declared further down.
        dots = List(length) {
            View(context).also { dot ->
                addView(dot, LayoutParams(dotSize, dotSize).apply {
                    marginStart = dotSpace / 2
                    marginEnd = dotSpace / 2
                })
            }
        }
        updateDots()
    }

    /**
     * Number of characters in a full code.
     */
    val length: Int
        get() = CODE_LENGTH

    fun showError() {
        // Assigning text clears isError and repaints, so the flag has to be set afterwards and the
        // dots repainted again.
        text = ""
        isError = true
        updateDots()
        // Cancelling a running shake and resetting translationX makes repeated errors start from
        // the resting position.
        animate().cancel()
        translationX = 0f
        // CycleInterpolator turns the offset into a sine of SHAKE_CYCLES periods, so the row
        // swings up to dotSpace to each side and ends back at zero.
        animate().translationX(dotSpace.toFloat())
            .setInterpolator(CycleInterpolator(SHAKE_CYCLES))
            .setDuration(SHAKE_MILLIS)
            .start()
    }

    private fun updateDots() {
        dots.forEachIndexed { index, dot ->
            val color = when {
                isError -> R.color.color_alert
                // Error colour wins; otherwise the first text.length dots are filled, so two
                // characters paint dots 0 and 1 and leave 2 and 3 as separators.
                index < text.length -> R.color.colorPrimary
                else -> R.color.color_separator
            }
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, color))
            }
        }
    }

    private companion object {
        const val CODE_LENGTH = 4
        const val SHAKE_CYCLES = 2f
        const val SHAKE_MILLIS = 300L
    }
}
