/*
 * Builds ApiUserMetricsRepository objects for dependency injection from three providers: a
 * ProfileApi, a CounterpartiesRepository and a CoroutineDispatcher held as the IO dispatcher. The
 * providers are fixed when the factory is built. Each get() call takes one value from every
 * provider, in that order, and passes them to newInstance, which calls the repository constructor
 * directly.
 */
package ru.quasano.kassa.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.quasano.kassa.core.api.profile.ProfileApi;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;

public final class ApiUserMetricsRepository_Factory implements Factory<ApiUserMetricsRepository> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ApiUserMetricsRepository_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.profileApiProvider = profileApiProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ApiUserMetricsRepository get() {
    // Every call asks the providers again, so whether two repositories share a dispatcher or API
    // object depends on how the passed providers are scoped, not on this class.
    return newInstance(profileApiProvider.get(), counterpartiesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ApiUserMetricsRepository_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ApiUserMetricsRepository_Factory(profileApiProvider, counterpartiesRepositoryProvider, ioDispatcherProvider);
  }

  public static ApiUserMetricsRepository newInstance(ProfileApi profileApi,
      CounterpartiesRepository counterpartiesRepository, CoroutineDispatcher ioDispatcher) {
    return new ApiUserMetricsRepository(profileApi, counterpartiesRepository, ioDispatcher);
  }
}
