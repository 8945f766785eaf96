/*
 * Builds user metrics on the IO dispatcher from two sources: the user returned by the profile API
 * and the selected counterparty. The counterparty is requested only after the user request
 * succeeds. A failed user request turns its throwable into a Failure.
 */
package ru.quasano.kassa.auth

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.api.profile.user.UserRoleType
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository

class ApiUserMetricsRepository @Inject constructor(
    private val profileApi: ProfileApi,
    private val counterpartiesRepository: CounterpartiesRepository,
    @Named("IO_DISPATCHER") private val ioDispatcher: CoroutineDispatcher
) : UserMetricsRepository {
    override suspend fun getUserMetricsData(): Response<UserMetricsData> =
        withContext(ioDispatcher) {
            // The success branch needs the user's roles, so the counterparty lookup sits inside
            // it. The lambda runs only for a successful counterparty response.
            profileApi.getUser().fold({ userResponse ->
                counterpartiesRepository.getSelectedCounterparty().ifSuccessful { counterparty ->
                    val role = userResponse.roles.find { role ->
                        role.lifecycleId == counterparty.lifecycleId
                    } ?: UserRole(
                        lifecycleId = counterparty.lifecycleId,
                        roleType = UserRoleType.UNKNOWN,
                    )
                    // The shop count is the size of the counterparty's shops list.
                    Response.Result(UserMetricsData(role, counterparty.shops.size))
                }
            }, { throwable ->
                Response.Fail(throwable.toFailure())
            })
        }
}
