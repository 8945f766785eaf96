/*
 * Screen state for the change-code flow, built by the presenter. The logo is always shown and no
 * title is set, because title is typed Nothing? and can only be null.
 */
package ru.quasano.kassa.accessCode.changeAccessCode.model

import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.core.model.IconKeyboardButtonViewModel
import ru.quasano.kassa.core.model.KeyboardButtonViewModel

data class ChangeAccessCodeScreenViewModel(
    override val showError: Boolean,
    override val hint: CharSequence,
    override val enteredAccessCode: CharSequence,
    override val keyboardLeftButton: KeyboardButtonViewModel?,
    override val keyboardRightButton: IconKeyboardButtonViewModel?
) : AccessCodeScreenViewModel() {

    override val showLogo = true

    override val title: Nothing? = null
}
