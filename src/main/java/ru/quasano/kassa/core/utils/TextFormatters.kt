/*
 * Provides text helpers that add whole-string strikethrough or bold spans, and a TextView setup
 * that renders HTML with clickable links that have no underline. setClickableText parses the
 * message and installs link handling, then rewrites the link spans, so the underline removal
 * always works on text that is already set.
 */
package ru.quasano.kassa.core.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Both helpers copy the text into a new SpannableString and span it from 0 to its end, so the
 * receiver is left unchanged.
 */
fun CharSequence.strikethrough(): CharSequence = SpannableString(this)
    .apply { setSpan(StrikethroughSpan(), 0, length, 0) }

fun CharSequence.bold(): CharSequence = SpannableString(this)
    .apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, 0) }

fun TextView.setClickableText(message: String) {
    // A transparent highlight hides the background that LinkMovementMethod would paint on a tapped
    // link. The movement method is what makes URLSpans respond to taps.
    highlightColor = Color.TRANSPARENT
    movementMethod = LinkMovementMethod.getInstance()
    text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    removeLinksUnderline()
}

/**
 * For each URLSpan, adds a URLSpan over the same range with the same URL, whose draw state turns
 * the underline off after the default styling. It reads text, so it must run after text is
 * assigned.
 */
private fun TextView.removeLinksUnderline() {
    val spannableString = SpannableString(text)
    val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
    for (span in spans) {
        val spanLink = span.url
        spannableString.setSpan(
            object : URLSpan(spanLink) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            spannableString.getSpanStart(span),
            spannableString.getSpanEnd(span),
            0
        )
    }
    // Text must be assigned again because the span edits were made on a copy of the TextView's
    // text.
    text = spannableString
}
