/*
 * Single suspend source of the user profile, reporting failures through Result.
 */
package ru.quasano.kassa.rootScreen.repository

import kotlin.Result

import ru.quasano.kassa.core.api.profile.user.UserResponse

interface UserRepository {
    suspend fun user(): Result<UserResponse>
}
