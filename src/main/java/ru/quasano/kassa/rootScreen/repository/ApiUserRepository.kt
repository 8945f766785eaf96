/*
 * Supplies the user profile from ProfileApi, but only once AuthHandler yields a decrypted token;
 * the request itself runs on the dispatcher named IO_DISPATCHER, so callers may suspend from any
 * context.
 */
package ru.quasano.kassa.rootScreen.repository

import javax.inject.Inject
import javax.inject.Named

import kotlin.Result

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.api.profile.user.UserResponse
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.auth.AuthHandler

internal class ApiUserRepository @Inject constructor(
    private val profileApi: ProfileApi,
    private val authHandler: AuthHandler,
    @param:Named("IO_DISPATCHER") private val ioDispatcher: CoroutineDispatcher
) : UserRepository {

    override suspend fun user(): Result<UserResponse> {
        // A Fail stops before any request is made and surfaces its value as the failure; any other
        // response lets the profile request proceed.
        return when (val decryptedToken = authHandler.getDecryptedToken()) {
            is Response.Fail -> Result.failure(decryptedToken.value)
            else -> withContext(ioDispatcher) { profileApi.getUser() }
        }
    }
}
