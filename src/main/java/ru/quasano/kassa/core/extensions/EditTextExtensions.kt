/*
 * Stops an EditText from offering text selection, and sets one up as a non-focusable field that
 * keeps its text across state restore and asks for no suggestions.
 */
package ru.quasano.kassa.core.extensions

import android.text.InputType
import android.widget.EditText
import ru.quasano.kassa.core.utils.DisabledSelectionActionMode

fun EditText.disableSelection() {
    customSelectionActionModeCallback = DisabledSelectionActionMode()
    isLongClickable = false
    setTextIsSelectable(false)
}

fun EditText.setUpAsSelectionView() {
    isFocusable = false
    movementMethod = null
    setFreezesText(true)
    disableSelection()
    inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
}
