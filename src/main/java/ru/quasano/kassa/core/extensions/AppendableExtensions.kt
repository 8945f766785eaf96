/*
 * Appends the rouble sign to spannable text. The object's init hook receives the app's assets but
 * does nothing with them.
 */
package ru.quasano.kassa.core.extensions

import android.content.res.AssetManager
import android.text.SpannableStringBuilder

private const val ROUBLE_SIGN = '\u20BD'

/** Appends the rouble sign (amounts in roubles are a plain number, a space and this sign). */
fun SpannableStringBuilder.appendRoubleSpan(): SpannableStringBuilder = append(ROUBLE_SIGN)

object AppendableExtensions {
    /**
     * Called once at start with the app's assets. Nothing has to be loaded from them: the rouble
     * sign is drawn with the system fonts.
     */
    @JvmStatic
    fun initAppendableExtensions(assets: AssetManager) = Unit
}
