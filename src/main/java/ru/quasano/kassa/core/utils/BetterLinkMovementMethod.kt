/*
 * Intercepts taps on URL spans so code can react to a link before the platform opens it.
 * onTouchEvent maps the lift-off point to a character offset, finds a URLSpan there and asks the
 * listeners in order. linkify is the usual entry point: it creates the spans and installs a fresh
 * instance on the TextView.
 */
package ru.quasano.kassa.core.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement that first offers a tapped link to its listeners: when one of them handles it
 * (returns true) the link is not opened the default way.
 */
class BetterLinkMovementMethod : LinkMovementMethod() {

    fun interface OnLinkClickListener {
        fun onClick(textView: TextView, url: String): Boolean
    }

    private val listeners = mutableListOf<OnLinkClickListener>()

    fun addOnLinkClickListener(listener: OnLinkClickListener?): BetterLinkMovementMethod {
        listener?.let(listeners::add)
        return this
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // The touch point is moved into the text layout's space by removing the padding and
            // adding the scroll. E.g. a tap at x 40 with 16 px of left padding and no scroll lands
            // at layout x 24.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            if (layout != null) {
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                // any stops at the first listener that returns true, so later listeners are not
                // asked. When none returns true, the event goes on to LinkMovementMethod as usual.
                if (span != null && listeners.any { it.onClick(widget, span.url) }) return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /** Finds the links of [linkifyMask] (Linkify.ALL ...) in [textView]'s text and makes them tappable. */
        @JvmStatic
        fun linkify(linkifyMask: Int, textView: TextView): BetterLinkMovementMethod {
            Linkify.addLinks(textView, linkifyMask)
            // The instance is returned so listeners can be chained on after linkify.
            return BetterLinkMovementMethod().also { textView.movementMethod = it }
        }
    }
}
