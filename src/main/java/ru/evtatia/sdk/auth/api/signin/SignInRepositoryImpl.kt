/*
 * Forwards each call to SignInApi with the process id and builds the Result inside execute.
 */
package ru.evtatia.sdk.auth.api.signin

import ru.evtatia.sdk.auth.api.Result
import ru.evtatia.sdk.auth.api.execute
import ru.evtatia.sdk.signInApi.SignInApi
import ru.evtatia.sdk.signInApi.model.SigninQrCheckResponse

class SignInRepositoryImpl(private val api: SignInApi) : SignInRepository {
    override suspend fun check(signinQrProcessId: String): Result<SigninQrCheckResponse> =
        execute {
            // The check response is returned unchanged as the success value.
            Result.Success(api.check(processId = signinQrProcessId))
        }

    override suspend fun accept(signinQrProcessId: String): Result<Unit> = execute {
        api.accept(processId = signinQrProcessId)
        // Any value that accept returns is dropped, so success carries only Unit.
        Result.Success(Unit)
    }

    override suspend fun decline(signinQrProcessId: String): Result<Unit> = execute {
        api.decline(processId = signinQrProcessId)
        // Like accept, decline reports success as Unit alone.
        Result.Success(Unit)
    }
}
