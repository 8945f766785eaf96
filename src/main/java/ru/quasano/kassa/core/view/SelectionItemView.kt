/*
 * Turns the inherited text input into a read-only field that shows a chosen value, and can add a
 * clear icon that empties the text and then runs a callback from the caller.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.utils.DisabledSelectionActionMode
import ru.evtatia.sdk.gui.widget.TextInputView

internal class SelectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputView(context, attrs, defStyleAttr) {

    /**
     * Each setting removes a way to edit or select the text (focus, key input, cursor, long-click,
     * selection menu), so the user cannot type into or select it.
     */
    init {
        with(editText) {
            isFocusable = false
            movementMethod = null
            // Keeps the shown text in the view's saved instance state, so it survives recreation.
            freezesText = true
            isCursorVisible = false
            keyListener = null
            customSelectionActionModeCallback = DisabledSelectionActionMode()
            isLongClickable = false
            setTextIsSelectable(false)
            inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
    }

    /**
     * The visibility lambda hides the icon while the text is null or empty. On tap the text is
     * cleared before the callback runs, so the callback sees an empty field.
     */
    fun makeErasable(actionAfterErase: () -> Unit) {
        addAction(
            iconRes = R.drawable.ic_close_m,
            isVisible = { !it.text.isNullOrEmpty() },
            onIconSelected = {
                editText.text?.clear()
                actionAfterErase.invoke()
            }
        )
    }

}
