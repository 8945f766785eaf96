// Stand-in for the outside sign-in SDK's WebAuthorizationRepository.
package ru.evtatia.sdk.auth.api.webAuthorization

import ru.evtatia.sdk.auth.api.Result

interface WebAuthorizationRepository {
    /** The address that opens [targetUrl] signed in with [token]. */
    fun getLandingUrl(token: String, targetUrl: String): Result<String>
}
