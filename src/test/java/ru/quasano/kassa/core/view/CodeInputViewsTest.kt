/*
 * Exercises three input pieces: the KeyboardView key grid, the length and error state of
 * PassCodeView, and the cleaning done by PhoneNumberTextWatcher. key() reaches a key by treating
 * the keyboard's children as row groups whose own children are the keys. Clicks are collected as
 * code and value pairs and compared as one ordered list.
 */
package ru.quasano.kassa.core.view

import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.core.view.passcode.PassCodeView

@RunWith(RobolectricTestRunner::class)
class CodeInputViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun KeyboardView.key(row: Int, column: Int): View =
        (getChildAt(row) as ViewGroup).getChildAt(column)

    @Test
    fun digitKeysNeverUseTheSoftKeyCodes() {
        val keyboard = KeyboardView(context)
        val pressed = mutableListOf<Pair<Int, String>>()
        keyboard.setOnKeyClickListener(object : KeyboardView.OnKeyClickListener {
            override fun onKeyClick(keyCode: Int, keyValue: CharSequence) {
                pressed += keyCode to keyValue.toString()
            }
        })
        // Both soft keys are set up before any click, so the bottom row shows how each setting
        // affects clicks and visibility.
        keyboard.updateSoftRight(iconId = ColorDrawable(), animate = true, reverseDirection = false)
        keyboard.setSoftLeftVisibility(false)

        // Row 0, columns 0 and 1 are digits 1 and 2; row 3, column 1 is 0, and column 2 is the
        // soft-right key, which reports KEY_CODE_SOFT_RIGHT with an empty value.
        keyboard.key(0, 0).performClick()
        keyboard.key(0, 1).performClick()
        keyboard.key(3, 1).performClick()
        keyboard.key(3, 2).performClick()

        assertEquals(
            listOf(
                KeyboardView.KEY_CODE_DIGIT to "1",
                KeyboardView.KEY_CODE_DIGIT to "2",
                KeyboardView.KEY_CODE_DIGIT to "0",
                KeyboardView.KEY_CODE_SOFT_RIGHT to ""
            ),
            pressed
        )
        // The hidden soft-left cell is INVISIBLE, not GONE, so it keeps its place in the row.
        assertEquals(View.INVISIBLE, keyboard.key(3, 0).visibility)
    }

    @Test
    fun passCodeKeepsAtMostFourDigitsAndAnErrorStartsTheCodeAgain() {
        val passCode = PassCodeView(context)
        // Text longer than four digits keeps only the first four: 12345 becomes 1234.
        passCode.text = "12345"
        assertEquals("1234", passCode.text.toString())

        passCode.text = "123"
        // showError drops the three digits typed so far and sets isError; the next digit typed
        // clears the error again.
        passCode.showError()
        assertEquals("", passCode.text.toString())
        assertTrue(passCode.isError)

        passCode.text = "7"
        assertFalse(passCode.isError)
    }

    @Test
    fun phoneFieldKeepsPlusAndDigitsOnly() {
        val watcher = PhoneNumberTextWatcher()
        fun typed(text: String) = SpannableStringBuilder(text).also { watcher.afterTextChanged(it) }.toString()

        // Spaces, brackets and dashes go and a plus is put in front; the second case keeps all 13
        // digits, so no length limit is applied.
        assertEquals("+79123456789", typed("7 (912) 345-67-89"))
        assertEquals("+7912345678901", typed("+7 912 345 67 89 0123"))
        // A lone plus with no digits after it is cleared to empty.
        assertEquals("", typed("+"))
    }
}
