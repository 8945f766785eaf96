/*
 * Routes failures by kind. Non-authorization failures and the no-shops case go to the caller's
 * callback. An expired client token starts the activity from authFailureIntent. Any other
 * authorization failure logs the user out through AuthHandler.
 */
package ru.quasano.kassa.core.arch.errorHandling

import android.content.Context
import android.content.Intent
import android.util.Log

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.auth.AuthHandler

internal class DefaultErrorHandlerImpl(
    private val context: Context,
    private val authHandler: AuthHandler,
    private val authFailureIntent: () -> Intent
) : DefaultErrorHandler {

    override fun handleError(failure: Failure, handleError: (Failure) -> Unit) {
        if (failure !is Failure.AuthorizationFailure) {
            Log.d(this::class.java.simpleName, "Handling error: $failure")
            handleError(failure)
        } else {
            Log.d(this::class.java.simpleName, "Authorization failure")
            // The else branch catches every AuthorizationFailure subtype not matched above.
            when (failure) {
                is Failure.AuthorizationFailure.NoShopsForUser -> handleError(failure)
                is Failure.AuthorizationFailure.ClientTokenExpired -> context.startActivity(authFailureIntent())
                else -> authHandler.logout()
            }
        }
    }
}
