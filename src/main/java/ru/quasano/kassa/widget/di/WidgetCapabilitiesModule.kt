/*
 * Supplies the widget's capabilities repository and the ProfileApi it relies on, both under the
 * Widget qualifier. The capabilities binding asks MockRepository to pick one of two repositories.
 * One is a mock built from the counterparties repository with a fixed delay of 200. The other is
 * API-backed, built by calling provideApiCapabilitiesRepository directly with the same
 * counterparties repository and the widget ProfileApi.
 */
package ru.quasano.kassa.widget.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.api.profile.createProfileApi
import ru.quasano.kassa.core.repositories.capabilities.ApiCapabilitiesRepository
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.capabilities.MockCapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository

@Module
class WidgetCapabilitiesModule {

    @Provides
    @Widget
    internal fun provideCapabilitiesRepository(
        mockRepository: MockRepository,
        counterpartiesRepository: CounterpartiesRepository,
        @Widget profileApi: ProfileApi
    ): CapabilitiesRepository = mockRepository.resolve(
        mock = { MockCapabilitiesRepository(counterpartiesRepository, 200) },
        real = { provideApiCapabilitiesRepository(counterpartiesRepository, profileApi) }
    )

    internal fun provideApiCapabilitiesRepository(
        @Named("API_REPOSITORY_CURRENT_SHOP") counterpartiesRepository: CounterpartiesRepository,
        profileApi: ProfileApi
    ): ApiCapabilitiesRepository {
        return ApiCapabilitiesRepository(counterpartiesRepository, profileApi)
    }

    @Provides
    @Widget
    internal fun profileApi(
        @Widget okHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository,
    ): ProfileApi {
        // The API targets the merchant profile URL of the current checkout host and sends requests
        // through the widget's own OkHttpClient.
        return createProfileApi(
            hostProvider = checkoutHostRepository.host.merchantProfileUrl,
            httpClient = okHttpClient,
        )
    }
}
