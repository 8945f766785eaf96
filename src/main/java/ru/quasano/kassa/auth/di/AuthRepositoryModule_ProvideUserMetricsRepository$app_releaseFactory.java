/*
 * Supplies a UserMetricsRepository, the type YooAuthPresenter_Factory takes as a dependency, by
 * calling AuthRepositoryModule.provideUserMetricsRepository$app_release with a MockRepository, an
 * ApiUserMetricsRepository and a CounterpartiesRepository. The module method decides which
 * implementation to return. This factory only gathers the arguments and checks the result for
 * null.
 */
package ru.quasano.kassa.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.auth.ApiUserMetricsRepository;
import ru.quasano.kassa.auth.UserMetricsRepository;
import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;

public final class AuthRepositoryModule_ProvideUserMetricsRepository$app_releaseFactory implements Factory<UserMetricsRepository> {
  private final AuthRepositoryModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiUserMetricsRepository> apiUserMetricsRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  public AuthRepositoryModule_ProvideUserMetricsRepository$app_releaseFactory(
      AuthRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiUserMetricsRepository> apiUserMetricsRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiUserMetricsRepositoryProvider = apiUserMetricsRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
  }

  @Override
  public UserMetricsRepository get() {
    // All three providers are called on every get(), so an ApiUserMetricsRepository is obtained
    // even when the module method returns a different implementation. A provider that throws stops
    // the call before the module is reached.
    return provideUserMetricsRepository$app_release(module, mockRepositoryProvider.get(), apiUserMetricsRepositoryProvider.get(), counterpartiesRepositoryProvider.get());
  }

  public static AuthRepositoryModule_ProvideUserMetricsRepository$app_releaseFactory create(
      AuthRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiUserMetricsRepository> apiUserMetricsRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    return new AuthRepositoryModule_ProvideUserMetricsRepository$app_releaseFactory(module, mockRepositoryProvider, apiUserMetricsRepositoryProvider, counterpartiesRepositoryProvider);
  }

  public static UserMetricsRepository provideUserMetricsRepository$app_release(
      AuthRepositoryModule instance, MockRepository mockRepository,
      ApiUserMetricsRepository apiUserMetricsRepository,
      CounterpartiesRepository counterpartiesRepository) {
    // A null from the module method becomes a NullPointerException here, so no null repository
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMetricsRepository$app_release(mockRepository, apiUserMetricsRepository, counterpartiesRepository));
  }
}
