/*
 * Dagger module for the authorized-link screen: the interactor is built from the web authorization
 * and auth repositories taken from the graph and exposed through its interface, and the navigator
 * is created without arguments. Neither provider carries a scope, so each injection point gets a
 * fresh instance.
 */
package ru.quasano.kassa.authorized_webview.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkInteractor
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkInteractorImpl
import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator
import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigatorImpl
import ru.quasano.kassa.core.auth.AuthRepository
import ru.evtatia.sdk.auth.api.webAuthorization.WebAuthorizationRepository

@Module
class AuthorizedLinkModule {

    @Provides
    fun providesAuthorizedLinkInteractor(
        webAuthorizationRepository: WebAuthorizationRepository,
        authRepository: AuthRepository
    ): AuthorizedLinkInteractor {
        return AuthorizedLinkInteractorImpl(
            webAuthorizationRepository,
            authRepository
        )
    }

    @Provides
    fun providesAuthorizedLinkNavigator(): AuthorizedLinkNavigator {
        return AuthorizedLinkNavigatorImpl()
    }
}
