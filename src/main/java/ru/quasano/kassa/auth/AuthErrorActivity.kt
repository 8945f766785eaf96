/*
 * Shows a dialog saying the auth token has expired. Its only button asks the presenter to log out,
 * and the presenter then calls closeWindow to finish this activity.
 */
package ru.quasano.kassa.auth

import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.quasano.kassa.R

@AndroidEntryPoint
class AuthErrorActivity : AuthErrorContract.View, Hilt_AuthErrorActivity() {

    @Inject
    override lateinit var presenter: AuthErrorContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AlertDialog.Builder(this, R.style.DestructiveAlertDialogTheme).apply {
            // Back presses and taps outside cannot dismiss the dialog, so the logout button is the
            // only way out.
            setCancelable(false)
            setTitle(R.string.auth_token_expired_error_title)
            setMessage(R.string.auth_token_expired_error_message)
            setPositiveButton(R.string.auth_token_expired_error_action) { _, _ ->
                presenter.logout()
            }
        }.show()
    }

    override fun closeWindow() {
        finish()
    }
}
