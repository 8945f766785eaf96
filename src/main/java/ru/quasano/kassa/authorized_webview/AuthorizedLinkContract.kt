/*
 * Declares the states, incoming actions and one-off effects for loading an authorized link. A
 * failure carries its Throwable, and a successful load carries the link string, which the
 * ShowAuthorizedLink effect passes on.
 */
package ru.quasano.kassa.authorized_webview

interface AuthorizedLinkContract {

    sealed class State {
        object Initial : State()
        object Loading : State()
        object Content : State()
        data class LoadingAuthorizedLinkFailed(val throwable: Throwable) : State()
    }

    sealed class Action {
        object LoadAuthorizedLink : Action()
        data class LoadAuthorizedLinkSuccess(val authorizedLink: String) : Action()
        data class LoadAuthorizedLinkFailed(val throwable: Throwable) : Action()
    }

    sealed class Effect {
        data class ShowAuthorizedLink(val authorizedLink: String) : Effect()
    }
}
