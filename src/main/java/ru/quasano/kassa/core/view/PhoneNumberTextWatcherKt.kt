@file:JvmName("PhoneNumberTextWatcherKt")

package ru.quasano.kassa.core.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Phone length bounds, in characters.
 */
private const val MIN_PHONE_LENGTH = 2
private const val MAX_PHONE_LENGTH = 14

/**
 * Keeps a phone field in the form "+" and digits: other characters are dropped, a "+" is put in
 * front of the first digit, the result keeps at most [MAX_PHONE_LENGTH] characters, and a field shorter than
 * [MIN_PHONE_LENGTH] characters (a lone "+") is emptied.
 */
class PhoneNumberTextWatcher : TextWatcher {

    private var selfChange = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (selfChange) return
        val formatted = formatPhone(s)
        if (formatted != s.toString()) {
            selfChange = true
            s.replace(0, s.length, formatted)
            selfChange = false
        }
    }
}

internal fun formatPhone(text: CharSequence): String {
    val digits = text.filter { it.isDigit() }.take(MAX_PHONE_LENGTH - 1)
    val phone = "+$digits"
    return if (phone.length < MIN_PHONE_LENGTH) "" else phone
}
