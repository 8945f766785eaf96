/*
 * Builds MockCounterpartiesRepository instances through CounterpartiesRepositoryModule, feeding it
 * an Android Context obtained from a Provider on each request.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.shop.MockCounterpartiesRepository;

public final class CounterpartiesRepositoryModule_MockCounterpartiesRepository$app_releaseFactory implements Factory<MockCounterpartiesRepository> {
  private final CounterpartiesRepositoryModule module;

  /**
   * Held unresolved and read once per get() call, never in the constructor.
   */
  private final Provider<Context> contextProvider;

  public CounterpartiesRepositoryModule_MockCounterpartiesRepository$app_releaseFactory(CounterpartiesRepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MockCounterpartiesRepository get() {
    // The Context provider is only consulted when get() runs, and the module method runs again on
    // every call.
    return mockCounterpartiesRepository$app_release(module, contextProvider.get());
  }

  public static CounterpartiesRepositoryModule_MockCounterpartiesRepository$app_releaseFactory create(CounterpartiesRepositoryModule module, Provider<Context> contextProvider) {
    return new CounterpartiesRepositoryModule_MockCounterpartiesRepository$app_releaseFactory(module, contextProvider);
  }

  /**
   * Callers already holding a Context can use this directly. A null result from the module makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static MockCounterpartiesRepository mockCounterpartiesRepository$app_release(CounterpartiesRepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.mockCounterpartiesRepository$app_release(context));
  }
}
