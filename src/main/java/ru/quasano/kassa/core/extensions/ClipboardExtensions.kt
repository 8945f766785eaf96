/*
 * Lets a list row copy the text of its subtitle or value child to the clipboard when the row is
 * long-pressed or double-tapped. Each public variant picks a child id and a gesture, and all of
 * them end in copyText. copyText finds the child under the row, puts the prefix in front and sets
 * the primary clip. The long-press variant installs a long-click listener and the double-tap
 * variant a touch listener, so a second call, or any other such listener on the row, replaces the
 * earlier one.
 */
package ru.quasano.kassa.core.extensions

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import ru.quasano.kassa.core.R

/*
 * Copying the subtitle or the value of a list row (any row whose text views carry the ids
 * R.id.subtitle and R.id.value) to the clipboard, with an optional prefix before the text.
 */

fun View.enableCopyingSubtitleToClipboardByLongClick(prefix: String = "") = copyByLongClick(R.id.subtitle, prefix)

fun View.enableCopyingSubtitleToClipboardByDoubleTap(prefix: String = "") = copyByDoubleTap(R.id.subtitle, prefix)

fun View.enableCopyingValueToClipboardByLongClick(prefix: String = "") = copyByLongClick(R.id.value, prefix)

fun View.enableCopyingValueToClipboardByDoubleTap(prefix: String = "") = copyByDoubleTap(R.id.value, prefix)

/** The same for callers that name the functions through this object. */
object ViewExtensions {
    // This extension and the View-taking function below would both compile to a static method with
    // one View parameter and the same name. Giving this one another JVM name keeps the two apart.
    @JvmStatic
    @JvmName("subtitleByLongClick")
    fun View.enableCopyingSubtitleToClipboardByLongClick() = enableCopyingSubtitleToClipboardByLongClick("")

    @JvmStatic
    @JvmName("subtitleByDoubleTap")
    fun View.enableCopyingSubtitleToClipboardByDoubleTap() = enableCopyingSubtitleToClipboardByDoubleTap("")

    @JvmStatic
    fun enableCopyingSubtitleToClipboardByLongClick(view: View) = view.enableCopyingSubtitleToClipboardByLongClick("")

    @JvmStatic
    fun enableCopyingSubtitleToClipboardByDoubleTap(view: View) = view.enableCopyingSubtitleToClipboardByDoubleTap("")

    @JvmStatic
    fun enableCopyingValueToClipboardByLongClick(view: View) = view.enableCopyingValueToClipboardByLongClick("")

    @JvmStatic
    fun enableCopyingValueToClipboardByDoubleTap(view: View) = view.enableCopyingValueToClipboardByDoubleTap("")
}

/**
 * The listener returns copyText's result, so the long press is consumed only when there was text
 * to copy.
 */
private fun View.copyByLongClick(textId: Int, prefix: String) = setOnLongClickListener { copyText(textId, prefix) }

@SuppressLint("ClickableViewAccessibility")
private fun View.copyByDoubleTap(textId: Int, prefix: String) {
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean = copyText(textId, prefix)
    })
    // Only a double tap is taken; every other touch goes on to the view's own handling.
    setOnTouchListener { _, event -> detector.onTouchEvent(event) }
}

/** Puts the text of the child [textId] after [prefix] on the clipboard; false when there is none. */
private fun View.copyText(textId: Int, prefix: String): Boolean {
    // A missing child, null text or empty text all return false here, and nothing is put on the
    // clipboard.
    val text = findViewById<TextView>(textId)?.text?.takeIf { it.isNotEmpty() } ?: return false
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The bare text is the clip label, and the clip content is prefix plus text; e.g. prefix "No.
    // " and text "42" give "No. 42".
    clipboard.setPrimaryClip(ClipData.newPlainText(text, "$prefix$text"))
    return true
}
