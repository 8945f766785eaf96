/*
 * Supplies LoadSelectedShopUseCase objects by asking CounterpartiesRepositoryModule to build one
 * from a CounterpartiesRepository fetched through a Provider. Each get() pulls a repository from
 * the provider and hands it to the module, and nothing is cached here.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;

public final class CounterpartiesRepositoryModule_LoadSelectedShopUseCaseFactory implements Factory<LoadSelectedShopUseCase> {
  private final CounterpartiesRepositoryModule module;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  public CounterpartiesRepositoryModule_LoadSelectedShopUseCaseFactory(CounterpartiesRepositoryModule module, Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    this.module = module;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
  }

  @Override
  public LoadSelectedShopUseCase get() {
    // The repository provider is asked on every call, so whatever lifetime that provider gives its
    // repository carries over into each use case built here.
    return loadSelectedShopUseCase(module, counterpartiesRepositoryProvider.get());
  }

  public static CounterpartiesRepositoryModule_LoadSelectedShopUseCaseFactory create(CounterpartiesRepositoryModule module, Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    return new CounterpartiesRepositoryModule_LoadSelectedShopUseCaseFactory(module, counterpartiesRepositoryProvider);
  }

  /**
   * Static entry that skips the providers. A null from the module method raises
   * NullPointerException instead of being returned.
   */
  public static LoadSelectedShopUseCase loadSelectedShopUseCase(CounterpartiesRepositoryModule instance, CounterpartiesRepository counterpartiesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.loadSelectedShopUseCase(counterpartiesRepository));
  }
}
