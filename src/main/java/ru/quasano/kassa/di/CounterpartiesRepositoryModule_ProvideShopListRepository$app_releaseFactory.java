/*
 * Obtains a CounterpartiesRepository by handing CounterpartiesRepositoryModule a Context, a
 * MockRepository, an API-backed repository and a MockCounterpartiesRepository, then returning
 * whatever the module produces. All four inputs come from providers resolved on every get(), and
 * the result passes a non-null check. The module method alone decides how the inputs are used;
 * this factory makes no selection of its own.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.core.repositories.shop.MockCounterpartiesRepository;

public final class CounterpartiesRepositoryModule_ProvideShopListRepository$app_releaseFactory implements Factory<CounterpartiesRepository> {
  private final CounterpartiesRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  /**
   * Same type as this factory's output. If it were wired back to this factory, get() would call
   * itself without end.
   */
  private final Provider<CounterpartiesRepository> apiShopListRepositoryProvider;

  private final Provider<MockCounterpartiesRepository> mockCounterpartiesRepositoryProvider;

  public CounterpartiesRepositoryModule_ProvideShopListRepository$app_releaseFactory(CounterpartiesRepositoryModule module, Provider<Context> contextProvider, Provider<MockRepository> mockRepositoryProvider, Provider<CounterpartiesRepository> apiShopListRepositoryProvider, Provider<MockCounterpartiesRepository> mockCounterpartiesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiShopListRepositoryProvider = apiShopListRepositoryProvider;
    this.mockCounterpartiesRepositoryProvider = mockCounterpartiesRepositoryProvider;
  }

  @Override
  public CounterpartiesRepository get() {
    // Arguments evaluate left to right, so the Context, MockRepository, API repository and mock
    // repository providers run in that order. Each one is resolved even if the module uses only
    // some of them.
    return provideShopListRepository$app_release(module, contextProvider.get(), mockRepositoryProvider.get(), apiShopListRepositoryProvider.get(), mockCounterpartiesRepositoryProvider.get());
  }

  public static CounterpartiesRepositoryModule_ProvideShopListRepository$app_releaseFactory create(CounterpartiesRepositoryModule module, Provider<Context> contextProvider, Provider<MockRepository> mockRepositoryProvider, Provider<CounterpartiesRepository> apiShopListRepositoryProvider, Provider<MockCounterpartiesRepository> mockCounterpartiesRepositoryProvider) {
    return new CounterpartiesRepositoryModule_ProvideShopListRepository$app_releaseFactory(module, contextProvider, mockRepositoryProvider, apiShopListRepositoryProvider, mockCounterpartiesRepositoryProvider);
  }

  /**
   * Static form for callers that already hold all four dependencies. A null from the module throws
   * NullPointerException.
   */
  public static CounterpartiesRepository provideShopListRepository$app_release(CounterpartiesRepositoryModule instance, Context context, MockRepository mockRepository, CounterpartiesRepository apiShopListRepository, MockCounterpartiesRepository mockCounterpartiesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopListRepository$app_release(context, mockRepository, apiShopListRepository, mockCounterpartiesRepository));
  }
}
