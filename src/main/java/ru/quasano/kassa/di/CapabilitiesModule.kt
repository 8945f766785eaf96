/*
 * Provides CapabilitiesRepository as a mock or an API-backed implementation through
 * MockRepository.resolve, with the mock factory given first. Both branches receive the same
 * injected counterparties repository.
 */
package ru.quasano.kassa.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.repositories.capabilities.ApiCapabilitiesRepository
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.capabilities.MockCapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository

@Module
class CapabilitiesModule {

    /**
     * Both branches are lambdas, so neither repository is built inside this method; resolve
     * receives the factories.
     */
    @Provides
    internal fun provideCapabilitiesRepository(
        mockRepository: MockRepository,
        counterpartiesRepository: CounterpartiesRepository,
        profileApi: ProfileApi
    ): CapabilitiesRepository {
        // Demo mode gets a mock repository with a simulated delay, otherwise the API-backed one
        return mockRepository.resolve(
            mock = { MockCapabilitiesRepository(counterpartiesRepository, 200L) },
            real = { provideApiCapabilitiesRepository(counterpartiesRepository, profileApi) }
        )
    }

    internal fun provideApiCapabilitiesRepository(
        @Named("API_REPOSITORY_CURRENT_SHOP") counterpartiesRepository: CounterpartiesRepository,
        profileApi: ProfileApi
    ): ApiCapabilitiesRepository {
        return ApiCapabilitiesRepository(
            counterpartiesRepository = counterpartiesRepository,
            profileApi = profileApi
        )
    }
}
