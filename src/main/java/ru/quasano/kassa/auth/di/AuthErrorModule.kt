/*
 * Dagger module that builds the auth-error screen's presenter from the injected Executors,
 * AuthHandler and DefaultErrorHandler, and exposes it only as AuthErrorContract.Presenter.
 */
package ru.quasano.kassa.auth.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.auth.AuthErrorContract
import ru.quasano.kassa.auth.AuthErrorPresenter
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.auth.AuthHandler

@Module
class AuthErrorModule {

    @Provides
    fun provideAuthErrorPresenter(
        executors: Executors,
        authHandler: AuthHandler,
        defaultErrorHandler: DefaultErrorHandler
    ): AuthErrorContract.Presenter {
        // The constructor takes its arguments by position, handler first and then executors, which
        // is not the order of the provider's parameters.
        return AuthErrorPresenter(
            authHandler,
            executors,
            defaultErrorHandler
        )
    }

}
