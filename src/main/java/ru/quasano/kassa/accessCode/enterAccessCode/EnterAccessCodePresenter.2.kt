/*
 * Drives an access-code unlock screen by building an EnterAccessCodeScreenViewModel at each step
 * and sending it to the view through onView. Every model carries the hint, a left "forgot code"
 * button that opens the logout dialog, and a right button that is a fingerprint login, a
 * delete-last-digit key, or absent. requestAccessCode draws the blank screen and then tries
 * biometric unlock. submitAccessCode redraws with the typed digits and checks the code once it
 * reaches four digits. Failed code checks raise a counter kept in the repository: at three or more
 * the view shows a forced logout dialog, and a successful check or a logout sets it back to zero.
 */
package ru.quasano.kassa.accessCode.enterAccessCode

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import ru.quasano.kassa.accessCode.enterAccessCode.model.EnterAccessCodeScreenViewModel
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.presenters.AbstractPresenter
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.model.IconKeyboardButtonViewModel
import ru.quasano.kassa.core.model.TextKeyboardButtonViewModel

/**
 * Text and icons arrive as lambdas and are called again every time a view model is built, so each
 * redraw gets fresh values.
 */
class EnterAccessCodePresenter(
    private val enterAccessCodeRepository: EnterAccessCodeContract.Repository,
    private val authHandler: AuthHandler,
    private val getHint: () -> CharSequence,
    private val getForgotCodeText: () -> CharSequence,
    private val getDeleteSymbolIcon: () -> Drawable,
    private val getFingerprintSymbolIcon: () -> Drawable,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractPresenter<EnterAccessCodeContract.View, EnterAccessCodeContract.Presenter>(
    executors = executors,
    defaultErrorHandler = defaultErrorHandler
),
    EnterAccessCodeContract.Presenter {

    override fun requestAccessCode(activity: FragmentActivity) {
        async {
            val viewModel = EnterAccessCodeScreenViewModel(
                showError = false,
                hint = getHint(),
                keyboardRightButton = getRightKeyboardButton(activity, ""),
                keyboardLeftButton = TextKeyboardButtonViewModel(
                    action = {
                        onView {
                            showLogoutDialog()
                        }
                    },
                    text = getForgotCodeText()
                )
            )
            onView {
                showViewModel(ScreenDataViewModel(viewModel))
            }

            // Biometric unlock starts right after the blank screen is shown; a Result stores the
            // decrypted token and closes the screen.
            val clientToken = authHandler.getClientTokenWithBiometry(activity)
            if (clientToken is Response.Result) {
                authHandler.setDecryptedToken(clientToken.value)
                onView {
                    closeAccessCodeScreen()
                }
            } else if (clientToken is Response.Fail) {
                // Too many failed attempts force a logout
                if (enterAccessCodeRepository.attempts >= 3) {
                    onView {
                        showForceLogoutDialog()
                    }
                } else {
                    // A biometric failure leaves the attempt counter unchanged and redraws the
                    // same blank screen, with no error flag.
                    val viewModel = EnterAccessCodeScreenViewModel(
                        showError = false,
                        hint = getHint(),
                        keyboardRightButton = getRightKeyboardButton(activity, ""),
                        keyboardLeftButton = TextKeyboardButtonViewModel(
                            action = {
                                onView {
                                    showLogoutDialog()
                                }
                            },
                            text = getForgotCodeText()
                        )
                    )
                    onView {
                        showViewModel(ScreenDataViewModel(viewModel))
                    }
                }
            }
        }
    }

    override fun submitAccessCode(activity: FragmentActivity, accessCode: String) {
        async {
            val viewModel = EnterAccessCodeScreenViewModel(
                showError = false,
                hint = getHint(),
                keyboardRightButton = getRightKeyboardButton(activity, accessCode),
                keyboardLeftButton = TextKeyboardButtonViewModel(
                    action = {
                        onView {
                            showLogoutDialog()
                        }
                    },
                    text = getForgotCodeText()
                ),
                enteredAccessCode = accessCode
            )
            onView {
                showViewModel(ScreenDataViewModel(viewModel))
            }

            // The code is checked once all four digits are entered
            if (accessCode.length == 4) {
                // Only an exact length of four is checked, so "12" just redraws with two digits
                // while "1234" also runs checkAccessCode.
                checkAccessCode(activity, accessCode)
            }
        }
    }

    /**
     * Runs inside the caller's async block. With attempts at 2, a wrong code raises it to 3, and
     * the view shows the forced logout dialog instead of redrawing the keypad.
     */
    private fun checkAccessCode(activity: FragmentActivity, accessCode: String) {
        val clientToken = authHandler.getClientToken(accessCode)
        if (clientToken is Response.Result) {
            enterAccessCodeRepository.attempts = 0
            authHandler.setDecryptedToken(clientToken.value)
            onView {
                closeAccessCodeScreen()
            }
        } else if (clientToken is Response.Fail) {
            enterAccessCodeRepository.attempts = enterAccessCodeRepository.attempts + 1
            if (enterAccessCodeRepository.attempts >= 3) {
                onView {
                    showForceLogoutDialog()
                }
            } else {
                // After a wrong code the screen shows the error and is cleared: no
                // enteredAccessCode is passed, and the right button is chosen for an empty code.
                val viewModel = EnterAccessCodeScreenViewModel(
                    showError = true,
                    hint = getHint(),
                    keyboardRightButton = getRightKeyboardButton(activity, ""),
                    keyboardLeftButton = TextKeyboardButtonViewModel(
                        action = {
                            onView {
                                showLogoutDialog()
                            }
                        },
                        text = getForgotCodeText()
                    )
                )
                onView {
                    showViewModel(ScreenDataViewModel(viewModel))
                }
            }
        }
    }

    /**
     * Picks the right key from the current input and the stored biometry key: an empty code with a
     * key gives the fingerprint button, an empty code without one gives null, and any typed digits
     * give the delete key.
     */
    private fun getRightKeyboardButton(activity: FragmentActivity, accessCode: String?): IconKeyboardButtonViewModel? {
        val hasBiometryEncryptedKey = authHandler.hasBiometryEncryptedKey()
        // With nothing entered yet, the right button offers fingerprint login
        if (hasBiometryEncryptedKey && accessCode.isNullOrEmpty()) {
            return IconKeyboardButtonViewModel(
                action = {
                    async {
                        // A failed fingerprint attempt does nothing here: the screen stays as it
                        // is and the attempt counter is not touched.
                        val clientToken = authHandler.getClientTokenWithBiometry(activity)
                        if (clientToken is Response.Result) {
                            authHandler.setDecryptedToken(clientToken.value)
                            onView {
                                closeAccessCodeScreen()
                            }
                        }
                    }
                },
                icon = getFingerprintSymbolIcon()
            )
        }

        return if (accessCode.isNullOrEmpty()) {
            null
        } else {
            // The delete action builds the next screen by calling this method again with the
            // shortened code, so "123" becomes "12" with a new delete key. Deleting the last digit
            // yields "", which brings back the fingerprint button or no right key.
            IconKeyboardButtonViewModel(
                action = {
                    val newAccessCode = accessCode.dropLast(1)
                    val viewModel = EnterAccessCodeScreenViewModel(
                        showError = false,
                        hint = getHint(),
                        keyboardRightButton = getRightKeyboardButton(activity, newAccessCode),
                        keyboardLeftButton = TextKeyboardButtonViewModel(
                            action = {
                                onView {
                                    showLogoutDialog()
                                }
                            },
                            text = getForgotCodeText()
                        ),
                        enteredAccessCode = newAccessCode
                    )
                    onView {
                        showViewModel(ScreenDataViewModel(viewModel))
                    }
                },
                icon = getDeleteSymbolIcon()
            )
        }
    }

    override fun logout() {
        // The counter is cleared before the auth logout, so the next session starts with three
        // fresh attempts.
        enterAccessCodeRepository.attempts = 0
        authHandler.logout()
    }

    override fun load(id: String?) {

    }

    override fun refresh(id: String?) {

    }
}
