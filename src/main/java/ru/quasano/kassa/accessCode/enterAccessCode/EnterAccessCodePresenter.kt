/*
 * Drives the access code entry screen: it checks a submitted code through the auth handler, counts
 * failures in the repository and rebuilds the keypad from that count. Because the model is built
 * from the stored count whenever no view is attached, the screen after a restart follows the
 * persisted number of failures. Reaching MAX_ATTEMPTS removes the forgot-code key, swaps the
 * delete key for a fingerprint key, asks the view for a forced logout dialog and calls
 * disableFingerPrint. Logout and a correct code both reset the count.
 */
package ru.quasano.kassa.accessCode.enterAccessCode

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import ru.quasano.kassa.accessCode.AccessCodeBasePresenter
import ru.quasano.kassa.accessCode.enterAccessCode.model.EnterAccessCodeScreenViewModel
import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.model.IconKeyboardButtonViewModel
import ru.quasano.kassa.core.model.KeyboardButtonViewModel

/**
 * Failures allowed before the keypad switches to fingerprint only; counts 1 and 2 show the error,
 * 3 shows the forced logout dialog instead.
 */
private const val MAX_ATTEMPTS = 3

internal class EnterAccessCodePresenter(
    private val repository: EnterAccessCodeContract.Repository,
    private val authHandler: AuthHandler,
    private val hintProvider: () -> CharSequence,
    private val forgotCodeTextProvider: () -> CharSequence,
    private val keyboardDeleteButtonIconProvider: () -> Drawable,
    private val keyboardFingerprintButtonIconProvider: () -> Drawable,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AccessCodeBasePresenter(
    forgotCodeTextProvider, keyboardFingerprintButtonIconProvider, keyboardDeleteButtonIconProvider, executors, defaultErrorHandler), EnterAccessCodeContract.Presenter {

    override fun requestAccessCode(activity: FragmentActivity) {
        accessCodeScreenView?.openFingerPrintScreen(REQUEST_SUBMIT_FINGERPRINT_CODE)
    }

    /**
     * On success the entered code is cleared, the attempt counter reset and the screen closed.
     */
    override fun submitAccessCode(activity: FragmentActivity, accessCode: String) {
        // Any throwable raised in this block, not only one from checkAccessCode, is handled as a
        // wrong code and counted.
        try {
            authHandler.checkAccessCode(accessCode)
            repository.attempts = 0
            viewModel = viewModel.copyAccessCode("")
            accessCodeScreenView?.closeAccessCodeScreen()
        } catch (throwable: Throwable) {
            defaultErrorHandler.onAccessCodeError(throwable)
            accessCodeScreenView?.handleWrongCode()
            // Incremented before the when below, so the check sees the new count: from 2 it
            // becomes 3, which is not below MAX_ATTEMPTS, so the forced logout dialog replaces the
            // error.
            repository.attempts++
            when {
                repository.attempts < MAX_ATTEMPTS
                -> viewModel = viewModel.showError()
                else
                -> accessCodeScreenView?.showForceLogoutDialog()
            }
        }

        // Checked outside the catch; a count above the maximum skips it.
        if (repository.attempts == MAX_ATTEMPTS) {
            // Runs on the failure that moves the count from 2 to 3; after a success the count was
            // just set to 0, so it does not run.
            disableFingerPrint()
        }
    }

    override fun logout() {
        authHandler.onLogout()
        // Reset between onLogout and clearing the pin properties so the next entry screen starts
        // with no error and the full keypad.
        repository.attempts = 0
        authHandler.clearPinCodeProps()
        accessCodeScreenView?.closeAccessCodeScreen()
    }

    private fun createViewModel(): AccessCodeScreenViewModel {

        // Example: attempts 0 gives no error, a forgot-code key and a delete key; 2 gives the
        // error with the same keys; 3 or more gives no error, no left key and a fingerprint key on
        // the right.
        return EnterAccessCodeScreenViewModel(
            showError = repository.attempts > 0 && repository.attempts < MAX_ATTEMPTS,
            keyboardLeftButton = when {
                repository.attempts < MAX_ATTEMPTS
                -> KeyboardButtonViewModel(
                    text = forgotCodeTextProvider(),
                    onClick = this::openLogoutDialog)
                else -> null
            },
            keyboardRightButton = when {
                repository.attempts < MAX_ATTEMPTS
                -> IconKeyboardButtonViewModel(
                    icon = keyboardDeleteButtonIconProvider(),
                    onClick = this::onDeleteAccessCodeClicked)
                else
                -> IconKeyboardButtonViewModel(
                    icon = keyboardFingerprintButtonIconProvider(),
                    onClick = this::requestAccessCode)
            },
            hint = hintProvider())
    }

    /**
     * Reads the model held by the view, or builds a fresh one from the stored count when no view
     * is attached; writes are dropped while detached, so copy-and-set steps such as the one in
     * submitAccessCode only take effect with a view.
     */
    override var viewModel: AccessCodeScreenViewModel
        get() = accessCodeScreenView?.viewModel ?: createViewModel()
        set(value) {
            accessCodeScreenView?.viewModel = value
        }
}
