// Stand-in for the outside UI SDK's TextInputView: a Material text field with an optional end
// action icon that shows while its condition holds.
package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

open class TextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputViewBase(context, attrs, defStyleAttr) {

    private class Action(
        @DrawableRes val iconRes: Int,
        val isVisible: (EditText) -> Boolean,
        val onIconSelected: () -> Unit
    )

    private val actions = mutableListOf<Action>()

    init {
        editText.doAfterTextChanged { displayAppropriateAction() }
    }

    /** Adds an end icon shown while [isVisible] holds for the field; a tap runs [onIconSelected]. */
    fun addAction(
        @DrawableRes iconRes: Int,
        isVisible: (EditText) -> Boolean,
        onIconSelected: () -> Unit
    ) {
        actions += Action(iconRes, isVisible, onIconSelected)
        displayAppropriateAction()
    }

    /** Shows the icon of the first action whose condition holds now, or none. */
    fun displayAppropriateAction() {
        val action = actions.firstOrNull { it.isVisible(editText) }
        if (action == null) {
            layout.endIconMode = TextInputLayout.END_ICON_NONE
        } else {
            layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            layout.setEndIconDrawable(action.iconRes)
            layout.setEndIconOnClickListener { action.onIconSelected() }
        }
    }
}
