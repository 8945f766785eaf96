// Stand-in for the outside sign-in SDK's AuxAuthorizationRepository.
package ru.evtatia.sdk.auth.api.auxAuthorization

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope

fun interface AuxAuthorizationRepository {
    fun auxAuthorization(token: String, scopes: List<AuxTokenScope>): Result<AuxToken>
}
