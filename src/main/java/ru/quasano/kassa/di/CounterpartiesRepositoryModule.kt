/*
 * Wires the counterparties repository for injection, choosing between a mock and the API-backed
 * implementation through MockRepository.resolve. The chosen repository feeds
 * LoadSelectedShopUseCaseImpl. The API variant is bound under the API_REPOSITORY_SHOP_LIST name so
 * that the unqualified CounterpartiesRepository binding can take it as one of its two candidates.
 */
package ru.quasano.kassa.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCaseImpl
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepositoryImpl
import ru.quasano.kassa.core.repositories.shop.MockCounterpartiesRepository

@Module
class CounterpartiesRepositoryModule {

    @Provides
    internal fun provideShopListRepository(
        @ApplicationContext context: Context,
        mockRepository: MockRepository,
        @Named(API_REPOSITORY_SHOP_LIST)
        apiShopListRepository: CounterpartiesRepository,
        mockCounterpartiesRepository: MockCounterpartiesRepository
    ): CounterpartiesRepository {
        // Dagger builds both candidates before resolve runs, and resolve only picks which one is
        // returned. The method is unscoped, so the choice is made again at each injection.
        return mockRepository.resolve(
            { mockCounterpartiesRepository },
            { apiShopListRepository }
        )
    }

    @Provides
    @Singleton
    internal fun mockCounterpartiesRepository(@ApplicationContext context: Context): MockCounterpartiesRepository {
        // Singleton, so the mock's data is read from the context once per component and then
        // reused.
        return MockCounterpartiesRepository(200, MockCounterpartiesRepository.getCounterparties(context))
    }

    @Provides
    @Named(API_REPOSITORY_SHOP_LIST)
    internal fun provideApiShopListRepository(
        counterpartiesRepository: CounterpartiesRepositoryImpl
    ): CounterpartiesRepository {
        return counterpartiesRepository
    }

    /**
     * Unscoped, so each injection gets a new use case over whichever repository resolve picked at
     * that moment.
     */
    @Provides
    fun loadSelectedShopUseCase(counterpartiesRepository: CounterpartiesRepository): LoadSelectedShopUseCase {
        return LoadSelectedShopUseCaseImpl(counterpartiesRepository)
    }
}
