/*
 * Fakes user metrics: it waits loadingDelay milliseconds and then pairs the real selected
 * counterparty with a fixed ADMIN role and five shops.
 */
package ru.quasano.kassa.auth

import kotlinx.coroutines.delay

import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.api.profile.user.UserRoleType
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository

class MockUserMetricsRepository(
    private val counterpartiesRepository: CounterpartiesRepository,
    private var loadingDelay: Long
) : UserMetricsRepository {
    override suspend fun getUserMetricsData(): Response<UserMetricsData> {
        delay(loadingDelay) // simulate data loading
        return when (val counterpartiesResponse = counterpartiesRepository.getSelectedCounterparty()) {
            is Response.Result -> Response.Result(
                UserMetricsData(
                    role = UserRole(counterpartiesResponse.value.lifecycleId, UserRoleType.ADMIN),
                    numberOfShops = 5,
                )
            )
            is Response.Fail -> counterpartiesResponse
        }
    }
}
