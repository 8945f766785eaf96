/*
 * View helpers for visibility as a Boolean, showing and hiding the soft keyboard, and a looping
 * alpha pulse.
 */
package ru.quasano.kassa.core.extensions

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager

/**
 * Setting false uses GONE, so the view takes no layout space; reading gives true only for VISIBLE,
 * so INVISIBLE reads as false.
 */
var View.visible
    @JvmName("isVisibleView") get() = visibility == View.VISIBLE
    @JvmName("setVisibleView") set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/** The same as [visible], for callers that use the accessor form. */
fun View.getVisible(): Boolean = visible

fun View.setVisible(value: Boolean) {
    visible = value
}

fun View.showSoftKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftKeyboard() {
    // Both the context and the manager are treated as nullable, and the hide call runs only while
    // the input method is active.
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    if (inputMethodManager?.isActive == true) inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.startAlphaAnimation(
    duration: Long,
    fromAlpha: Float = 0.1f,
    toAlpha: Float = 0.35f
) {
    // Fades from fromAlpha to toAlpha and back without end, and fillAfter keeps the last alpha
    // applied if the animation stops.
    val animation = AlphaAnimation(fromAlpha, toAlpha).apply {
        this.duration = duration
        fillAfter = true
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    }
    startAnimation(animation)
}
