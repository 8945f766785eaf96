/*
 * Holds one rendered state of the code-creation screen as a data class, so equal states compare
 * equal and copy can change single fields.
 */
package ru.quasano.kassa.accessCode.createAccessCode.model

import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.core.model.IconKeyboardButtonViewModel
import ru.quasano.kassa.core.model.KeyboardButtonViewModel

data class CreateAccessCodeScreenViewModel(
        override val showError: Boolean,
        override val hint: CharSequence,
        override val enteredAccessCode: CharSequence,
        override val title: CharSequence,
        override val keyboardRightButton: IconKeyboardButtonViewModel?
) : AccessCodeScreenViewModel() {

    /**
     * Declared in the body rather than the constructor, so these fixed values stay out of equals,
     * hashCode and copy.
     */
    override val keyboardLeftButton: KeyboardButtonViewModel? = null

    override val showLogo: Boolean = false
}
