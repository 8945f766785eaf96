/*
 * Describes what an access-code screen shows: logo, title, hint, entered code, error state and the
 * two soft keyboard buttons.
 */
package ru.quasano.kassa.accessCode.model

import ru.quasano.kassa.core.model.IconKeyboardButtonViewModel
import ru.quasano.kassa.core.model.KeyboardButtonViewModel

/**
 * Code length at which AccessCodeFragment stops accepting key presses.
 */
internal const val BULLET_TEXT_LENGTH = 4

abstract class AccessCodeScreenViewModel {

    abstract val showLogo: Boolean

    abstract val title: CharSequence?

    abstract val hint: CharSequence

    abstract val enteredAccessCode: CharSequence

    abstract val showError: Boolean

    abstract val keyboardLeftButton: KeyboardButtonViewModel?

    abstract val keyboardRightButton: IconKeyboardButtonViewModel?
}
