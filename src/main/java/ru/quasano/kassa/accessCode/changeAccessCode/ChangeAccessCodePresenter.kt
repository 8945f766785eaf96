/*
 * Drives a three-step keypad flow to replace the access code: check the old code, take a new one,
 * then take it again to confirm. submitAccessCode gets the whole entered string and shows a screen
 * model for it. Once four characters are in, the repository's step picks which check runs. Step,
 * pending new code and failed-attempt count live in the repository, so state carries between
 * calls. A correct old code caches the decrypted token in AuthHandler, and repeatNewCode later
 * passes that token along with the confirmed new code.
 */
package ru.quasano.kassa.accessCode.changeAccessCode

import android.graphics.drawable.Drawable
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.launch
import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeContract.Step.REPEATING_NEW_CODE
import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeContract.Step.SUBMITTING_NEW_CODE
import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeContract.Step.SUBMITTING_OLD_CODE
import ru.quasano.kassa.accessCode.changeAccessCode.model.ChangeAccessCodeScreenViewModel
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.presenters.AbstractPresenter
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.SettingsAction
import ru.quasano.kassa.core.metrica.events.SettingsAuthAction
import ru.quasano.kassa.core.metrica.events.SettingsEvent
import ru.quasano.kassa.core.metrica.events.SettingsParam
import ru.quasano.kassa.core.model.IconKeyboardButtonViewModel
import ru.quasano.kassa.core.model.TextKeyboardButtonViewModel

private const val MAX_ATTEMPTS = 3

/**
 * The get* lambdas are called each time a model is built, so texts and the icon are looked up then
 * rather than held.
 */
class ChangeAccessCodePresenter(
    private val authHandler: AuthHandler,
    private val changeAccessCodeRepository: ChangeAccessCodeContract.Repository,
    private val getDeleteSymbolIcon: () -> Drawable,
    private val getEnterOldCodeHint: () -> CharSequence,
    private val getEnterNewCodeHint: () -> CharSequence,
    private val getForgotCodeText: () -> CharSequence,
    private val getEnterSecondTimeHint: () -> CharSequence,
    private val getNotMatchingError: () -> CharSequence,
    private val reporter: Reporter,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractPresenter<ChangeAccessCodeContract.View, ChangeAccessCodeContract.Presenter>(
    executors,
    defaultErrorHandler
), ChangeAccessCodeContract.Presenter {

    override fun logout() {
        authHandler.logout()
    }

    override fun startAccessCodeChanging() {
        // Resets the step and drops any pending new code, but leaves the persisted attempt count,
        // so earlier wrong tries still count toward the lockout.
        async {
            changeAccessCodeRepository.step = SUBMITTING_OLD_CODE

            changeAccessCodeRepository.tempAccessCode = null

            val screenModel = ScreenDataViewModel(
                ChangeAccessCodeScreenViewModel(
                    showError = false,
                    hint = getEnterOldCodeHint(),
                    enteredAccessCode = EMPTY_CODE,
                    keyboardLeftButton = TextKeyboardButtonViewModel(
                        action = {
                            onView { showLogoutDialog() }
                        },
                        text = getForgotCodeText()
                    ),
                    keyboardRightButton = null
                )
            )

            onView {
                showViewModel(screenModel)
            }
        }
    }

    /**
     * The screen is built from the current step before validating, so the hint and left button
     * match the step the code was typed in. For example, step SUBMITTING_OLD_CODE with "12" gives
     * the old-code hint, the forgot-code button and a delete button.
     */
    override fun submitAccessCode(accessCode: String) {
        async {
            val screenModel = ScreenDataViewModel(
                ChangeAccessCodeScreenViewModel(
                    showError = false,
                    hint = getChangeAccessCodeHint(),
                    enteredAccessCode = accessCode,
                    keyboardRightButton = getRightKeyboardButton(accessCode),
                    keyboardLeftButton = getLeftKeyboardButton()
                )
            )

            onView {
                showViewModel(screenModel)
            }

            // Blocks the current thread for 50 ms after the entered digits go to the view and
            // before any check replaces the screen.
            Thread.sleep(DELAY_BEFORE_VALIDATING_CODE)

            // Shorter input only updates the screen. Exactly four characters go to the step's
            // handler, and longer input is not checked.
            if (accessCode.length == ACCESS_CODE_LENGTH) {
                when (changeAccessCodeRepository.step) {
                    SUBMITTING_OLD_CODE -> submitOldCode(accessCode)
                    SUBMITTING_NEW_CODE -> submitNewCode(accessCode)
                    REPEATING_NEW_CODE -> repeatNewCode(accessCode)
                }
            }
        }
    }

    /**
     * Opens new-code entry with an empty field, with no forgot-code button and, since the entry is
     * empty, no delete button.
     */
    private fun startNewAccessCodeCreation() {
        async {
            changeAccessCodeRepository.tempAccessCode = null

            val screenModel = ScreenDataViewModel(
                ChangeAccessCodeScreenViewModel(
                    showError = false,
                    hint = getEnterNewCodeHint(),
                    enteredAccessCode = "",
                    keyboardLeftButton = null,
                    keyboardRightButton = getRightKeyboardButton("")
                )
            )

            onView {
                showViewModel(screenModel)
            }
        }
    }

    /**
     * Kotlin does not force callers to catch these; the annotation only declares them to Java
     * callers.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun repeatNewCode(accessCode: String) {
        // Compares the second entry with the first one saved by submitNewCode.
        if (changeAccessCodeRepository.tempAccessCode == accessCode) {

            // Reads the token cached by submitOldCode. A Fail here leads to the forced logout
            // dialog instead of finishing.
            when (val currentToken = authHandler.getDecryptedToken()) {
                is Response.Result -> {
                    // Passes the confirmed new code together with the cached token.
                    authHandler.setNewClientToken(
                        accessCode,
                        currentToken.value
                    )

                    reporter.report(
                        SettingsEvent(
                            SettingsParam.Action(
                                SettingsAction.SettingsAuthorization(
                                    SettingsAuthAction.ActionMainSettingsChangePassCode()
                                )
                            )
                        )
                    )

                    onView {
                        finishAccessCodeCreation()
                    }
                }
                is Response.Fail -> {
                    onView {
                        showForceLogoutDialog()
                    }
                }
            }
        } else {
            // On a mismatch both entries are dropped and the step returns to SUBMITTING_NEW_CODE,
            // so the next four characters count as a fresh first entry.
            changeAccessCodeRepository.tempAccessCode = null
            changeAccessCodeRepository.step = SUBMITTING_NEW_CODE

            showNotMatchingCodesModel()
        }
    }

    /**
     * Keeps the first entry and moves to the repeat step; repeatNewCode compares the next complete
     * input with it.
     */
    private fun submitNewCode(accessCode: CharSequence) {
        changeAccessCodeRepository.tempAccessCode = accessCode
        changeAccessCodeRepository.step = REPEATING_NEW_CODE

        val screenModel = ScreenDataViewModel(
            ChangeAccessCodeScreenViewModel(
                showError = false,
                hint = getEnterSecondTimeHint(),
                enteredAccessCode = "",
                keyboardLeftButton = null,
                keyboardRightButton = getRightKeyboardButton("")
            )
        )

        onView {
            showViewModel(screenModel)
        }
    }

    private fun submitOldCode(accessCode: String) {
        val clientWrapperResponse = authHandler.getClientToken(accessCode)
        when (clientWrapperResponse) {
            is Response.Result -> {
                // Resets the persisted counter so earlier failures do not carry into a later run
                // of the flow.
                changeAccessCodeRepository.oldAccessCodeAttempts = 0

                // Cached here because the new code is only confirmed two steps later, in
                // repeatNewCode, which reads it back.
                authHandler.setDecryptedToken(clientWrapperResponse.value)

                changeAccessCodeRepository.step = SUBMITTING_NEW_CODE

                // Runs in its own async block to show the new-code screen.
                startNewAccessCodeCreation()
            }
            is Response.Fail -> {
                // Persisted through the repository, so the count survives leaving and reopening
                // this screen. For example, a counter at 2 plus this failure reaches 3 and
                // triggers the branch below.
                changeAccessCodeRepository.oldAccessCodeAttempts++

                // Too many wrong attempts: wipe user data and force logout
                if (changeAccessCodeRepository.oldAccessCodeAttempts >= ACCESS_CODE_FORCE_LOGOUT_ATTEMPTS) {
                    // launch does not wait for clearUserData, so the counter reset and dialog
                    // below run without waiting for the wipe to finish.
                    scope.launch {
                        authHandler.clearUserData()
                    }

                    // Reset so the next run of this flow starts with three fresh attempts.
                    changeAccessCodeRepository.oldAccessCodeAttempts = 0

                    onView {
                        showForceLogoutDialog()
                    }
                } else {
                    showWrongAccessCodeModel()
                }
            }
        }
    }

    /**
     * Same layout as the start screen but with the error flag set, keeping the old-code hint and
     * the forgot-code button.
     */
    private fun showWrongAccessCodeModel() {
        val screenModel = ScreenDataViewModel(
            ChangeAccessCodeScreenViewModel(
                showError = true,
                hint = getEnterOldCodeHint(),
                enteredAccessCode = EMPTY_CODE,
                keyboardLeftButton = TextKeyboardButtonViewModel(
                    action = {
                        onView { showLogoutDialog() }
                    },
                    text = getForgotCodeText()
                ),
                keyboardRightButton = null
            )
        )

        onView {
            showViewModel(screenModel)
        }
    }

    /**
     * Shows the mismatch text in place of the hint, with no side buttons. The next input rebuilds
     * the screen with the new-code hint.
     */
    private fun showNotMatchingCodesModel() {
        val screenModel = ScreenDataViewModel(
            ChangeAccessCodeScreenViewModel(
                showError = true,
                hint = getNotMatchingError(),
                enteredAccessCode = EMPTY_CODE,
                keyboardLeftButton = null,
                keyboardRightButton = null
            )
        )

        onView {
            showViewModel(screenModel)
        }
    }

    /**
     * Only the old-code step offers the forgot-code button, which opens the logout dialog; the
     * new-code steps get no left button.
     */
    internal fun getLeftKeyboardButton() = when (changeAccessCodeRepository.step) {
        SUBMITTING_OLD_CODE -> {
            TextKeyboardButtonViewModel(
                action = {
                    onView { showLogoutDialog() }
                },
                text = getForgotCodeText()
            )
        }
        else -> {
            null
        }
    }

    /**
     * The delete button rebuilds the screen with the last character removed, and each rebuilt
     * screen carries its own delete button. For example, "12" becomes "1", then "", where the
     * button disappears. Deleting only calls showViewModel, never submitAccessCode, so it never
     * triggers validation.
     */
    internal fun getRightKeyboardButton(accessCode: CharSequence): IconKeyboardButtonViewModel? =
        if (accessCode.isNotEmpty()) {
            IconKeyboardButtonViewModel(
                action = {
                    val currentAccessCode = accessCode.dropLast(1)

                    val screenModel = ScreenDataViewModel(
                        ChangeAccessCodeScreenViewModel(
                            showError = false,
                            hint = getChangeAccessCodeHint(),
                            enteredAccessCode = currentAccessCode,
                            keyboardLeftButton = getLeftKeyboardButton(),
                            keyboardRightButton = getRightKeyboardButton(currentAccessCode)
                        )
                    )

                    onView {
                        showViewModel(screenModel)
                    }
                },
                icon = getDeleteSymbolIcon()
            )
        } else {
            null
        }

    /**
     * Maps each step to its hint; the mismatch error text never comes from here.
     */
    internal fun getChangeAccessCodeHint() = when (changeAccessCodeRepository.step) {
        SUBMITTING_OLD_CODE -> {
            getEnterOldCodeHint()
        }
        SUBMITTING_NEW_CODE -> {
            getEnterNewCodeHint()
        }
        REPEATING_NEW_CODE -> {
            getEnterSecondTimeHint()
        }
    }

    /**
     * Left empty: the flow starts through startAccessCodeChanging, not load or refresh.
     */
    override fun load(id: String?) {}

    override fun refresh(id: String?) {}

    private companion object {
        const val EMPTY_CODE = ""
        const val DELAY_BEFORE_VALIDATING_CODE = 50L
        /**
         * Length at which submitAccessCode runs the step's check.
         */
        const val ACCESS_CODE_LENGTH = 4
        /**
         * Wrong old-code entries allowed before user data is cleared and logout is forced.
         */
        const val ACCESS_CODE_FORCE_LOGOUT_ATTEMPTS = 3
    }
}
