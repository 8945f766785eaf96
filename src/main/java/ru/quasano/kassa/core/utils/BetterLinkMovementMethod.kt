package ru.quasano.kassa.core.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement for chat texts: a tap on a link goes first to the [OnLinkClickListener]s; when none
 * handles it, the link opens as usual.
 */
class BetterLinkMovementMethod : LinkMovementMethod() {

    /**
     * Returns true when it handled the click of [url] in [textView].
     */
    fun interface OnLinkClickListener {
        fun onClick(textView: TextView, url: String): Boolean
    }

    private val listeners = mutableListOf<OnLinkClickListener>()

    fun addOnLinkClickListener(listener: OnLinkClickListener?): BetterLinkMovementMethod {
        listener?.let { listeners.add(it) }
        return this
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            if (layout != null) {
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (span != null && listeners.any { it.onClick(widget, span.url) }) {
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {

        /**
         * Finds the links of [linkifyMask] kinds in the text of [textView] and lets it handle them.
         */
        @JvmStatic
        fun linkify(linkifyMask: Int, textView: TextView): BetterLinkMovementMethod {
            val movementMethod = BetterLinkMovementMethod()
            Linkify.addLinks(textView, linkifyMask)
            textView.movementMethod = movementMethod
            return movementMethod
        }
    }
}
