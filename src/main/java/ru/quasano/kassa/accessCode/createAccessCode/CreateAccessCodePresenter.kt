/*
 * Drives a screen for setting a four-digit access code that the user enters twice. Each submitted
 * code is redrawn on the view with the right hint and an optional delete button. At four digits it
 * is compared with the code stored in the repository. The repository's tempAccessCode is the
 * shared state: null means the first entry is pending, and non-null means confirmation is pending.
 * A failed token read, a match or a mismatch each ends the current round.
 */
package ru.quasano.kassa.accessCode.createAccessCode

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract.Presenter
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract.Repository
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract.View
import ru.quasano.kassa.accessCode.createAccessCode.model.CreateAccessCodeScreenViewModel
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.presenters.AbstractPresenter
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.model.IconKeyboardButtonViewModel

/**
 * Create access code presenter.
 *
 * @property authHandler Handler of authorization actions.
 * @property createAccessCodeRepository Access code creation repository.
 * @property getDeleteSymbolIcon Method for geting symbol-delete button icon.
 * @property getTitle Method for geting title text.
 * @property getHint Method for geting hint text.
 * @property getEnterSecondTimeHint Method for geting hint text for second code entering.
 * @property getNotMatchingError Method for geting error text if entered codes not matching.
 */
internal class CreateAccessCodePresenter(
    private val authHandler: AuthHandler,
    private val createAccessCodeRepository: Repository,
    private val getDeleteSymbolIcon: (() -> Drawable),
    private val getTitle: (() -> CharSequence),
    private val getHint: (() -> CharSequence),
    private val getEnterSecondTimeHint: (() -> CharSequence),
    private val getNotMatchingError: (() -> CharSequence),
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : Presenter, AbstractPresenter<View, Presenter>(executors, defaultErrorHandler) {

    override fun load(id: String?) {
    }

    override fun refresh(id: String?) {
    }

    /**
     * Called with the whole code typed so far, not a single digit, so each call redraws the entire
     * input.
     */
    override fun submitAccessCode(activity: FragmentActivity, accessCode: String) {
        async {
            val hint = getNonErrorHint()
            val title = getTitle()
            // The typed code is shown before the length check, so the fourth digit appears before
            // the check replaces the screen.
            val viewModel = CreateAccessCodeScreenViewModel(
                showError = false,
                hint = hint,
                enteredAccessCode = accessCode,
                title = title,
                keyboardRightButton = getRightKeyboardButton(accessCode)
            )
            onView {
                showViewModel(ScreenDataViewModel(viewModel))
            }
            //short pause before checking the entered code
            Thread.sleep(50L)
            // Only length 4 triggers a check. Shorter codes, such as "12", only update the
            // display.
            when (accessCode.length) {
                4 -> {
                    checkAccessCode(accessCode, activity)
                }
            }
        }
    }

    /**
     * Runs inside submitAccessCode's async block. The branch order matters: a failed token read
     * ends the flow before any code is stored or compared.
     */
    private fun checkAccessCode(
        accessCode: String,
        activity: FragmentActivity
    ) {
        val decryptedToken = authHandler.getDecryptedToken()
        when {
            decryptedToken is Response.Fail -> {
                onView {
                    finishAccessCodeCreationWithError()
                }
            }
            // First complete entry. The code is remembered and the screen is reset to empty input
            // with the second-time hint and no delete button.
            createAccessCodeRepository.tempAccessCode == null -> {
                createAccessCodeRepository.tempAccessCode = accessCode
                async {
                    val hint = getEnterSecondTimeHint()
                    val title = getTitle()
                    val viewModel = CreateAccessCodeScreenViewModel(
                        showError = false,
                        hint = hint,
                        enteredAccessCode = "",
                        title = title,
                        keyboardRightButton = null
                    )
                    onView {
                        showViewModel(ScreenDataViewModel(viewModel))
                    }
                }
            }
            // Second entry equals the first, for example "1234" then "1234". The decrypted token
            // is stored under the code, and biometry is set up with the same token.
            createAccessCodeRepository.tempAccessCode == accessCode -> {
                //if codes are the same - save client access token for current customer and user code
                authHandler.setNewClientToken(accessCode, (decryptedToken as Response.Result<String>).value)
                authHandler.setBiometryForClientToken(activity, decryptedToken.value)
                onView {
                    finishAccessCodeCreation()
                }
            }
            else -> {
                //if codes arent the same - drop temp code and show error
                createAccessCodeRepository.tempAccessCode = null
                val inccorectCodeHint = getNotMatchingError()
                val title = getTitle()
                val viewModel = CreateAccessCodeScreenViewModel(
                    showError = true,
                    hint = inccorectCodeHint,
                    enteredAccessCode = "",
                    title = title,
                    keyboardRightButton = null
                )
                onView {
                    showViewModel(ScreenDataViewModel(viewModel))
                }
            }
        }

    }

    /**
     * Gives a delete button only when there is something to delete. Its action rebuilds the screen
     * for the shortened code and calls itself to make the next button. For "123", pressing it
     * shows "12" with a button that would yield "1". At "" the result is null.
     */
    private fun getRightKeyboardButton(accessCode: String): IconKeyboardButtonViewModel? =
        when {
            accessCode.isNotEmpty() -> {
                IconKeyboardButtonViewModel(
                    {
                        val newCode = accessCode.dropLast(1)
                        // The hint is read when the button is pressed, not when it is created, so
                        // it reflects the repository's state at that moment.
                        val hint = getNonErrorHint()
                        val title = getTitle()
                        val viewModel = CreateAccessCodeScreenViewModel(
                            showError = false,
                            hint = hint,
                            enteredAccessCode = newCode,
                            title = title,
                            keyboardRightButton = getRightKeyboardButton(newCode)
                        )
                        onView {
                            showViewModel(ScreenDataViewModel(viewModel))
                        }
                    },
                    getDeleteSymbolIcon()
                )
            }
            else -> {
                null
            }
        }

    /**
     * Chooses the first-entry hint while no code is stored, and the second-time hint once one is.
     */
    private fun getNonErrorHint(): CharSequence {
        return when {
            createAccessCodeRepository.tempAccessCode == null -> getHint()
            else -> getEnterSecondTimeHint()
        }
    }
}
