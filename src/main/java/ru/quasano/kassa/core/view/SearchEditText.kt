/*
 * Drops focus from the search field when the back key is released while the keyboard is up.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

/**
 * Search field that gives up focus when the keyboard is closed with the back key, so the search
 * bar leaves its editing state together with the keyboard.
 */
class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key release is handled, so focus is cleared once per press. The result of super
        // is returned, so the key is not consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
