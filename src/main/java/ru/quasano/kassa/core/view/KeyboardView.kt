/*
 * Builds a four-row numeric keypad in code: three rows of digits, then a bottom row with the left
 * soft key, 0 and the right soft key. Every key is a Key frame that holds both a label and an
 * icon. Every click goes through click to the single listener, with a key code and the key's text.
 * Callers change how the soft keys look with updateSoftLeft and updateSoftRight and hide them with
 * the visibility setters; the digit keys never change after init.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.quasano.kassa.core.R

/**
 * Numeric keypad: digits 1-9 and 0 with a soft key on each side of 0. Every press goes to
 * [OnKeyClickListener.onKeyClick] with the key code ([KEY_CODE_DIGIT] for digits, whose value is
 * the digit, [KEY_CODE_SOFT_LEFT] and [KEY_CODE_SOFT_RIGHT] for the soft keys).
 */
class KeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnKeyClickListener {
        fun onKeyClick(keyCode: Int, keyValue: CharSequence)
    }

    /**
     * There is only one listener: setting a new one replaces the old one, and null makes key
     * presses do nothing.
     */
    private var listener: OnKeyClickListener? = null

    private val softLeft: Key
    private val softRight: Key

    init {
        orientation = VERTICAL
        val rows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"))
        rows.forEach { row -> addRow(row.map { digitKey(it) }) }
        // The soft keys read their label at click time, so they report whatever label
        // updateSoftLeft set last; while an icon is shown the label is empty.
        softLeft = Key(context).apply { setOnClickListener { click(KEY_CODE_SOFT_LEFT, text.text) } }
        softRight = Key(context).apply { setOnClickListener { click(KEY_CODE_SOFT_RIGHT, text.text) } }
        // 0 sits in the middle column, between the two soft keys.
        addRow(listOf(softLeft, digitKey("0"), softRight))
    }

    fun setOnKeyClickListener(listener: OnKeyClickListener?) {
        this.listener = listener
    }

    fun setSoftLeftVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the key's share of the row, so 0 stays centred under 8
        // when a soft key is hidden.
        softLeft.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setSoftRightVisibility(visible: Boolean) {
        softRight.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Shows [iconId] or, without one, [text] on the left soft key.
     */
    fun updateSoftLeft(iconId: Drawable? = null, text: CharSequence? = null) {
        softLeft.show(iconId, text)
    }

    /**
     * Shows [iconId] on the right soft key; with [animate] the new icon turns in, clockwise or
     * with [reverseDirection] counter-clockwise.
     */
    fun updateSoftRight(iconId: Drawable?, animate: Boolean = false, reverseDirection: Boolean = false) {
        // The drawables are compared by identity before show replaces the icon, so passing the
        // same drawable object again does not animate.
        val changed = softRight.icon.drawable !== iconId
        softRight.show(iconId, null)
        if (animate && changed) {
            // The icon starts a quarter turn off and turns back to 0; going from -90 to 0 is
            // clockwise, and from 90 to 0 is counter-clockwise.
            softRight.icon.rotation = if (reverseDirection) 90f else -90f
            softRight.icon.animate().rotation(0f).setDuration(ICON_ANIMATION_MILLIS).start()
        }
    }

    private fun click(keyCode: Int, keyValue: CharSequence) {
        listener?.onKeyClick(keyCode, keyValue)
    }

    private fun digitKey(digit: String) = Key(context).apply {
        show(null, digit)
        setOnClickListener { click(KEY_CODE_DIGIT, digit) }
    }

    private fun addRow(keys: List<Key>) {
        val row = LinearLayout(context).apply { orientation = HORIZONTAL }
        // Width 0 with weight 1 splits each row evenly among its three keys.
        keys.forEach { row.addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * One key: a label, or an icon in its place.
     */
    private class Key(context: Context) : FrameLayout(context) {
        val text = TextView(context).apply {
            gravity = Gravity.CENTER
            TextViewCompat.setTextAppearance(this, android.R.style.TextAppearance_Large)
            setTextColor(ContextCompat.getColor(context, R.color.color_type_primary))
        }
        val icon = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER }

        init {
            // Keys have a fixed minimum height, and their width comes from the row's weights.
            minimumHeight = resources.getDimensionPixelSize(R.dimen.keyboard_key_height)
            background = ContextCompat.getDrawable(context, R.drawable.bg_selectable_item)
            isClickable = true
            addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
            addView(icon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        }

        /**
         * The icon and the label fill the same frame, so only one of them shows: an icon empties
         * the label, and without an icon the icon view is GONE and the label shows.
         */
        fun show(iconDrawable: Drawable?, label: CharSequence?) {
            icon.setImageDrawable(iconDrawable)
            icon.visibility = if (iconDrawable != null) View.VISIBLE else View.GONE
            text.text = if (iconDrawable != null) null else label
        }
    }

    companion object {
        /**
         * These codes are passed to onKeyClick; for a digit key the value is the digit itself, so
         * pressing 7 gives (0, "7").
         */
        const val KEY_CODE_DIGIT = 0
        const val KEY_CODE_SOFT_LEFT = 1
        const val KEY_CODE_SOFT_RIGHT = 2
        private const val ICON_ANIMATION_MILLIS = 200L
    }
}
