/*
 * Supplies ApiProfileRepository objects to Dagger from five providers: the profile API, the
 * capabilities and counterparties repositories, the selected-shop use case and a coroutine
 * dispatcher. The constructor stores the providers, get resolves each one and passes the results
 * to newInstance, and create is a static shortcut for the constructor. The factory holds no
 * repository, so each get call yields a new object.
 */
package ru.quasano.kassa.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.quasano.kassa.core.api.profile.ProfileApi;
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase;
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;

public final class ApiProfileRepository_Factory implements Factory<ApiProfileRepository> {
  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  /**
   * Provider of the dispatcher passed to the repository as its ioDispatcher argument; which
   * dispatcher it yields is set by the binding that supplies it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ApiProfileRepository_Factory(Provider<ProfileApi> profileApiProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.profileApiProvider = profileApiProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.loadSelectedShopUseCaseProvider = loadSelectedShopUseCaseProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ApiProfileRepository get() {
    // All five providers are resolved on every call, in the order of the constructor's parameters,
    // before the repository is built; a provider that throws stops construction before any object
    // exists.
    return newInstance(profileApiProvider.get(), capabilitiesRepositoryProvider.get(), loadSelectedShopUseCaseProvider.get(), counterpartiesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ApiProfileRepository_Factory create(Provider<ProfileApi> profileApiProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ApiProfileRepository_Factory(profileApiProvider, capabilitiesRepositoryProvider, loadSelectedShopUseCaseProvider, counterpartiesRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the repository directly from ready dependencies, for callers that already hold them and
   * need no providers.
   */
  public static ApiProfileRepository newInstance(ProfileApi profileApi,
      CapabilitiesRepository capabilitiesRepository,
      LoadSelectedShopUseCase loadSelectedShopUseCase,
      CounterpartiesRepository counterpartiesRepository, CoroutineDispatcher ioDispatcher) {
    return new ApiProfileRepository(profileApi, capabilitiesRepository, loadSelectedShopUseCase, counterpartiesRepository, ioDispatcher);
  }
}
