/*
 * Exposes a CounterpartiesRepositoryImpl as the CounterpartiesRepository interface by passing it
 * through CounterpartiesRepositoryModule. The factory stores the module and an implementation
 * Provider. Each get() resolves the implementation, lets the module return it under the interface
 * type, and checks that the result is not null.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepositoryImpl;

public final class CounterpartiesRepositoryModule_ProvideApiShopListRepository$app_releaseFactory implements Factory<CounterpartiesRepository> {
  private final CounterpartiesRepositoryModule module;

  /**
   * Typed to the concrete class, so the graph must be able to supply CounterpartiesRepositoryImpl
   * itself, separately from the interface binding this factory serves.
   */
  private final Provider<CounterpartiesRepositoryImpl> counterpartiesRepositoryProvider;

  public CounterpartiesRepositoryModule_ProvideApiShopListRepository$app_releaseFactory(CounterpartiesRepositoryModule module, Provider<CounterpartiesRepositoryImpl> counterpartiesRepositoryProvider) {
    this.module = module;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
  }

  @Override
  public CounterpartiesRepository get() {
    return provideApiShopListRepository$app_release(module, counterpartiesRepositoryProvider.get());
  }

  public static CounterpartiesRepositoryModule_ProvideApiShopListRepository$app_releaseFactory create(CounterpartiesRepositoryModule module, Provider<CounterpartiesRepositoryImpl> counterpartiesRepositoryProvider) {
    return new CounterpartiesRepositoryModule_ProvideApiShopListRepository$app_releaseFactory(module, counterpartiesRepositoryProvider);
  }

  /**
   * A null from the module method surfaces as NullPointerException rather than reaching the
   * caller.
   */
  public static CounterpartiesRepository provideApiShopListRepository$app_release(CounterpartiesRepositoryModule instance, CounterpartiesRepositoryImpl counterpartiesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiShopListRepository$app_release(counterpartiesRepository));
  }
}
