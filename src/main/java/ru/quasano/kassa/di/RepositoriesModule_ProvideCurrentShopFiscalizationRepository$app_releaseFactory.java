package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.core.repositories.shop.CurrentShopFiscalizationRepository;

/**
 * Builds a CurrentShopFiscalizationRepository from two CounterpartiesRepository values through
 * RepositoriesModule.provideCurrentShopFiscalizationRepository$app_release. The two dependencies
 * share one type and differ only by position. The first is the counterparties repository and the
 * second the shop list repository, and that order is kept through the constructor, create, get and
 * the static method.
 */
public final class RepositoriesModule_ProvideCurrentShopFiscalizationRepository$app_releaseFactory implements Factory<CurrentShopFiscalizationRepository> {
    private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;
    private final RepositoriesModule module;
    /**
     * Has the same type as counterpartiesRepositoryProvider, so the compiler cannot catch the two
     * being swapped. Only the parameter position tells them apart.
     */
    private final Provider<CounterpartiesRepository> shopListRepositoryProvider;

    public RepositoriesModule_ProvideCurrentShopFiscalizationRepository$app_releaseFactory(RepositoriesModule repositoriesModule, Provider<CounterpartiesRepository> counterpartiesRepositoryProvider, Provider<CounterpartiesRepository> shopListRepositoryProvider) {
        this.module = repositoriesModule;
        // Swapping these two assignments would still compile but would feed each repository into
        // the other's module parameter.
        this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
        this.shopListRepositoryProvider = shopListRepositoryProvider;
    }

    @Override
    public CurrentShopFiscalizationRepository get() {
        // Both providers are queried on every call; whether they return the same object depends on
        // how they were bound. A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(this.module.provideCurrentShopFiscalizationRepository$app_release(this.counterpartiesRepositoryProvider.get(), this.shopListRepositoryProvider.get()));
    }

    public static RepositoriesModule_ProvideCurrentShopFiscalizationRepository$app_releaseFactory create(RepositoriesModule repositoriesModule, Provider<CounterpartiesRepository> counterpartiesRepositoryProvider, Provider<CounterpartiesRepository> shopListRepositoryProvider) {
        return new RepositoriesModule_ProvideCurrentShopFiscalizationRepository$app_releaseFactory(repositoriesModule, counterpartiesRepositoryProvider, shopListRepositoryProvider);
    }

    /**
     * Takes the counterparties repository first and the shop list repository second, mirroring the
     * module signature.
     */
    public static CurrentShopFiscalizationRepository provideCurrentShopFiscalizationRepository$app_release(RepositoriesModule repositoriesModule, CounterpartiesRepository counterpartiesRepository, CounterpartiesRepository shopListRepository) {
        return Preconditions.checkNotNullFromProvides(repositoriesModule.provideCurrentShopFiscalizationRepository$app_release(counterpartiesRepository, shopListRepository));
    }
}
