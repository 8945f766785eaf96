/*
 * Exchanges the decrypted client token and a target URL for a landing URL, and maps the outcome to
 * an authorized-link screen action.
 */
package ru.quasano.kassa.authorized_webview.impl

import ru.quasano.kassa.authorized_webview.AuthorizedLinkContract
import ru.quasano.kassa.core.auth.AuthRepository
import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.webAuthorization.WebAuthorizationRepository

internal class AuthorizedLinkInteractorImpl(
    private val webAuthorizationRepository: WebAuthorizationRepository,
    private val authRepository: AuthRepository
) : AuthorizedLinkInteractor {

    override suspend fun loadAuthorizedLink(targetUrl: String): AuthorizedLinkContract.Action {
        // A missing token does not stop the request; orEmpty passes an empty string on to the
        // repository.
        val token = authRepository.getDecryptedClientToken().getResultOrNull().orEmpty()
        // Fail details are dropped here, and every failure maps to the one shared
        // LoadAuthorizedLinkFailure object.
        return when (val result = webAuthorizationRepository.getLandingUrl(token, targetUrl)) {
            is Result.Success -> AuthorizedLinkContract.Action.LoadAuthorizedLinkSuccess(result.value)
            is Result.Fail ->
                AuthorizedLinkContract.Action.LoadAuthorizedLinkFailed(LoadAuthorizedLinkFailure)
        }
    }
}
