/*
 * Declares suspend operations that check, accept or decline a QR sign-in process by its id, each
 * returning a Result.
 */
package ru.evtatia.sdk.auth.api.signin

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.signInApi.model.SigninQrCheckResponse

/**
 * Sign in repository
 */
interface SignInRepository {

    suspend fun check(signinQrProcessId: String): Result<SigninQrCheckResponse>
    suspend fun accept(signinQrProcessId: String): Result<Unit>
    suspend fun decline(signinQrProcessId: String): Result<Unit>
}
