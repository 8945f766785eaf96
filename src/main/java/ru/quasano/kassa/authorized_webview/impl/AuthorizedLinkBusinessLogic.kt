/*
 * Drives the loading of an authorized link as a state machine: each call takes the current state
 * and an action and returns an Out holding the next state plus the suspend calls to run.
 * LoadAuthorizedLink moves Initial to Loading, shows that state and asks the interactor for the
 * link. A success moves Loading to Content and emits a ShowAuthorizedLink effect, while a failure
 * stores the throwable in LoadingAuthorizedLinkFailed, from which LoadAuthorizedLink retries.
 * Every other state and action pair keeps the state through Out.skip with source.
 */
package ru.quasano.kassa.authorized_webview.impl

import ru.quasano.kassa.authorized_webview.AuthorizedLinkContract
import ru.quasano.kassa.authorized_webview.model.PageLoadParams
import ru.quasano.kassa.authorized_webview.model.addUrlParamsIfNeeded
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

class AuthorizedLinkBusinessLogic(
    private val showState: suspend (state: AuthorizedLinkContract.State) -> AuthorizedLinkContract.Action,
    private val showEffect: suspend (effect: AuthorizedLinkContract.Effect) -> Unit,
    private val source: suspend () -> AuthorizedLinkContract.Action,
    private val interactor: AuthorizedLinkInteractor,
    private val pageLoadParams: PageLoadParams
) : (
        AuthorizedLinkContract.State,
        AuthorizedLinkContract.Action
    ) -> Out<AuthorizedLinkContract.State, AuthorizedLinkContract.Action> {

    /**
     * Content and any other state fall to the else branch, so no action changes them here.
     */
    override fun invoke(
        state: AuthorizedLinkContract.State,
        action: AuthorizedLinkContract.Action
    ): Out<AuthorizedLinkContract.State, AuthorizedLinkContract.Action> =
        when (state) {
            is AuthorizedLinkContract.State.Initial -> state.whenAction(action)
            is AuthorizedLinkContract.State.Loading -> state.whenAction(action)
            is AuthorizedLinkContract.State.LoadingAuthorizedLinkFailed -> state.whenAction(action)
            else -> Out.skip(state, source)
        }

    private fun AuthorizedLinkContract.State.Initial.whenAction(
        action: AuthorizedLinkContract.Action
    ): Out<AuthorizedLinkContract.State, AuthorizedLinkContract.Action> =
        when (action) {
            is AuthorizedLinkContract.Action.LoadAuthorizedLink -> Out(AuthorizedLinkContract.State.Loading) {
                // showState returns an Action, so whatever the view answers with comes back into
                // this reducer.
                input { showState(state) }
                input {
                    // The URL is rebuilt from pageLoadParams on each request, so a retry asks for
                    // the same address.
                    interactor.loadAuthorizedLink(
                        addUrlParamsIfNeeded(pageLoadParams.targetUrl, pageLoadParams.targetUrlParams)
                    )
                }
            }
            else -> Out.skip(this, source)
        }


    private fun AuthorizedLinkContract.State.Loading.whenAction(
        action: AuthorizedLinkContract.Action
    ): Out<AuthorizedLinkContract.State, AuthorizedLinkContract.Action> =
        when (action) {
            is AuthorizedLinkContract.Action.LoadAuthorizedLinkSuccess -> Out(AuthorizedLinkContract.State.Content) {
                input { showState(state) }
                // showEffect returns Unit, so the link goes out as an output and yields no action.
                output { showEffect(AuthorizedLinkContract.Effect.ShowAuthorizedLink(action.authorizedLink)) }
            }

            is AuthorizedLinkContract.Action.LoadAuthorizedLinkFailed -> Out(
                AuthorizedLinkContract.State.LoadingAuthorizedLinkFailed(action.throwable)
            ) {
                // Only showState runs here, so leaving this state relies on an action such as
                // LoadAuthorizedLink coming back from it.
                input { showState(state) }
            }
            else -> Out.skip(this, source)
        }


    /**
     * LoadAuthorizedLink is the only action that leaves the failed state, and it repeats the
     * request made from Initial.
     */
    private fun AuthorizedLinkContract.State.LoadingAuthorizedLinkFailed.whenAction(
        action: AuthorizedLinkContract.Action
    ): Out<AuthorizedLinkContract.State, AuthorizedLinkContract.Action> =
        when (action) {
            is AuthorizedLinkContract.Action.LoadAuthorizedLink -> Out(AuthorizedLinkContract.State.Loading) {
                input { showState(state) }
                input {
                    interactor.loadAuthorizedLink(
                        addUrlParamsIfNeeded(pageLoadParams.targetUrl, pageLoadParams.targetUrlParams)
                    )
                }
            }
            else -> Out.skip(this, source)
        }
}
