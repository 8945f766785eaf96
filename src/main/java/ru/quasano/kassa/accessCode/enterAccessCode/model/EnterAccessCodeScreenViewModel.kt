/*
 * Immutable screen state for code entry: the logo is always shown, the title stays null because
 * its setter is private and never called here, and the entered code starts empty.
 */
package ru.quasano.kassa.accessCode.enterAccessCode.model

import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.core.model.IconKeyboardButtonViewModel
import ru.quasano.kassa.core.model.KeyboardButtonViewModel

internal data class EnterAccessCodeScreenViewModel(
    override val showError: Boolean,
    override val hint: CharSequence,
    override val keyboardRightButton: IconKeyboardButtonViewModel?,
    override val keyboardLeftButton: KeyboardButtonViewModel?,
    override val enteredAccessCode: CharSequence = ""
) : AccessCodeScreenViewModel() {
    override val showLogo: Boolean
        get() = true
    override var title: CharSequence? = null
        private set
}
