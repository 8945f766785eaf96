/*
 * Dagger module that supplies UserMetricsRepository by letting MockRepository choose between a
 * mock built over CounterpartiesRepository and the injected API-backed implementation.
 */
package ru.quasano.kassa.auth.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.auth.ApiUserMetricsRepository
import ru.quasano.kassa.auth.MockUserMetricsRepository
import ru.quasano.kassa.auth.UserMetricsRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository

@Module
class AuthRepositoryModule {

    /**
     * Both choices are passed as lambdas, so the mock object is created only if resolve invokes
     * the mock branch, while the API instance is injected either way.
     */
    @Provides
    internal fun provideUserMetricsRepository(
        mockRepository: MockRepository,
        apiUserMetricsRepository: ApiUserMetricsRepository,
        counterpartiesRepository: CounterpartiesRepository
    ): UserMetricsRepository = mockRepository.resolve(
        mock = {
            MockUserMetricsRepository(
                counterpartiesRepository,
                200L
            )
        },
        real = { apiUserMetricsRepository }
    )
}
