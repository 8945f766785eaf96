/*
 * Builds the authorized-link screen's runtime ViewModel: Dagger supplies the interactor, the
 * caller supplies PageLoadParams, and both go to the business logic, which starts from the Initial
 * state.
 */
package ru.quasano.kassa.authorized_webview.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ru.quasano.kassa.authorized_webview.AuthorizedLinkContract
import ru.quasano.kassa.authorized_webview.model.PageLoadParams
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

class AuthorizedLinkVmFactory @AssistedInject constructor(
    private val authorizedLinkInteractor: AuthorizedLinkInteractor,
    @Assisted private val pageLoadParams: PageLoadParams
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Used per screen because PageLoadParams is known only at runtime, unlike the injected
     * interactor.
     */
    @AssistedFactory
    interface AssistedAuthorizedLinkFactory {
        fun create(pageLoadParams: PageLoadParams): AuthorizedLinkVmFactory
    }

    /**
     * Whatever modelClass asks for, a RuntimeViewModel is returned; the unchecked cast means a
     * mismatched type fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<AuthorizedLinkContract.State, AuthorizedLinkContract.Action, AuthorizedLinkContract.Effect>(
            AUTHORIZED_LINK,
            {
                Out(AuthorizedLinkContract.State.Initial) {
                    input {
                        showState(state)
                    }
                    // Feeds the LoadAuthorizedLink action in, which is how loading the link is
                    // requested.
                    input {
                        AuthorizedLinkContract.Action.LoadAuthorizedLink
                    }
                }
            },
            {
                AuthorizedLinkBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    authorizedLinkInteractor,
                    pageLoadParams
                )
            }
        ) as T
}

private const val AUTHORIZED_LINK = "AUTHORIZED_LINK"
