/*
 * Stands in for the user source with a fixed delay and a canned outcome: by default a success
 * holding one OWNER role, or the configured failure when isSuccessful is false.
 */
package ru.quasano.kassa.rootScreen.repository

import kotlin.Result

import kotlinx.coroutines.delay

import ru.quasano.kassa.core.api.profile.user.UserResponse
import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.api.profile.user.UserRoleType
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.counterparties.CounterpartyLifecycleFailure

internal class MockUserRepository(
    private val loadingDelay: Long,
    private val isSuccessful: Boolean = true,
    private val failure: Failure = CounterpartyLifecycleFailure.AlreadyExistingMerchantBoardingHasNotFinished
) : UserRepository {

    override suspend fun user(): Result<UserResponse> {
        // Waits before either branch, so with the module's 200L every result, failures included,
        // arrives after about 200 ms.
        delay(loadingDelay)
        return if (isSuccessful) {
            Result.success(
                UserResponse(
                    login = "login",
                    roles = listOf(
                        UserRole(
                            lifecycleId = "lifecycleId1",
                            roleType = UserRoleType.OWNER
                        )
                    )
                )
            )
        } else {
            // Unless overridden, this is the lifecycle failure for merchant boarding that has not
            // finished.
            Result.failure(failure)
        }
    }
}
