/*
 * String helpers for UTF-8 URL encoding and for formatting phone numbers for display.
 */
package ru.quasano.kassa.core.extensions

import android.telephony.PhoneNumberUtils
import ru.quasano.kassa.core.utils.AmountTextWatcher
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@Throws(UnsupportedEncodingException::class)
fun String.urlEncode(): String = URLEncoder.encode(this, "utf-8")

fun String?.formatAsPhoneNumber(): String {
    @Suppress("ReturnCount")
    if (this == null) return ""
    // The text is first passed through AmountTextWatcher.extractNumericString and then formatted
    // under RU rules; null input or a null format result gives an empty string.
    val result = PhoneNumberUtils.formatNumber(AmountTextWatcher.extractNumericString(this, ""), "RU") ?: return ""
    // Prepend a plus sign when the formatted number has none
    return if (result.firstOrNull { it == '+' } == null) "+" + result else result
}
