/*
 * Handles logout for the expired-token screen by delegating to AuthHandler and then asking the
 * attached view to close.
 */
package ru.quasano.kassa.auth

import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.presenters.AbstractPresenter
import ru.quasano.kassa.core.auth.AuthHandler

class AuthErrorPresenter(
    private val authHandler: AuthHandler,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler,
) :
    AbstractPresenter<AuthErrorContract.View, AuthErrorContract.Presenter>(executors, defaultErrorHandler), AuthErrorContract.Presenter {

    override fun logout() {
        authHandler.logout()
        // The close request is issued only after authHandler.logout() returns.
        onView { it.closeWindow() }
    }
}
