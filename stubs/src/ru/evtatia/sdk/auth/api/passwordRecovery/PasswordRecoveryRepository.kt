// Stand-in for the outside sign-in SDK's PasswordRecoveryRepository.
package ru.evtatia.sdk.auth.api.passwordRecovery

import ru.evtatia.sdk.auth.api.Result

interface PasswordRecoveryRepository {
    suspend fun recover(identifier: String): Result<Unit>
}
