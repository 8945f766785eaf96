/*
 * Lets scrolling be turned off. While scrollingEnabled is false, the view handles no touch events,
 * intercepts none and refuses nested scrolls, so its scroll position stays where it is. Turning it
 * back on takes effect on the next gesture.
 */
package ru.quasano.kassa.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView whose scrolling can be switched off, e.g. while a child row is being dragged.
 */
class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollingEnabled = true

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    fun isScrollingEnabled(): Boolean = scrollingEnabled

    /**
     * Not intercepting leaves every gesture to the child under the finger.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollingEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        scrollingEnabled && super.onTouchEvent(ev)

    /**
     * Refusing nested scrolls means a scrolling child, such as a list, cannot pass its leftover
     * scroll or fling up to this view.
     */
    override fun onStartNestedScroll(child: android.view.View, target: android.view.View, axes: Int, type: Int): Boolean =
        scrollingEnabled && super.onStartNestedScroll(child, target, axes, type)
}
