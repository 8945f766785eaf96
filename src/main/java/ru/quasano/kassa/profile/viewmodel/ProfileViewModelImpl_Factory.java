/*
 * Builds ProfileViewModelImpl objects from seven providers: a caching profile repository, the
 * counterparties repository, the auth handler, the reporter, the mock repository, an executor and
 * the app update repository. The providers are stored at construction. get resolves all seven at
 * call time and forwards them to newInstance, the single place that calls the constructor. Since
 * get invokes the constructor each time, every call yields a distinct view model; whether the
 * dependencies themselves are shared depends on how their providers are bound.
 */
package ru.quasano.kassa.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.appUpdate.repository.AppUpdateRepository;
import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.arch.Executor;
import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.model.ProfileInfo;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;

public final class ProfileViewModelImpl_Factory implements Factory<ProfileViewModelImpl> {
  private final Provider<CachingRepository<Response<ProfileInfo>, String>> profileRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<Executor> asyncProvider;

  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public ProfileViewModelImpl_Factory(
      Provider<CachingRepository<Response<ProfileInfo>, String>> profileRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<Reporter> reporterProvider,
      Provider<MockRepository> mockRepositoryProvider, Provider<Executor> asyncProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.reporterProvider = reporterProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.asyncProvider = asyncProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public ProfileViewModelImpl get() {
    // Arguments are resolved left to right, so a failing provider stops later ones from being
    // asked and no view model is built.
    return newInstance(profileRepositoryProvider.get(), counterpartiesRepositoryProvider.get(), authHandlerProvider.get(), reporterProvider.get(), mockRepositoryProvider.get(), asyncProvider.get(), appUpdateRepositoryProvider.get());
  }

  /**
   * create only wraps the constructor, and its provider argument order matches the order used in
   * get.
   */
  public static ProfileViewModelImpl_Factory create(
      Provider<CachingRepository<Response<ProfileInfo>, String>> profileRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<Reporter> reporterProvider,
      Provider<MockRepository> mockRepositoryProvider, Provider<Executor> asyncProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new ProfileViewModelImpl_Factory(profileRepositoryProvider, counterpartiesRepositoryProvider, authHandlerProvider, reporterProvider, mockRepositoryProvider, asyncProvider, appUpdateRepositoryProvider);
  }

  /**
   * newInstance needs no providers, so a caller holding ready objects can build the view model
   * directly. Values are forwarded by position, so its parameter order must match the
   * ProfileViewModelImpl constructor.
   */
  public static ProfileViewModelImpl newInstance(
      CachingRepository<Response<ProfileInfo>, String> profileRepository,
      CounterpartiesRepository counterpartiesRepository, AuthHandler authHandler, Reporter reporter,
      MockRepository mockRepository, Executor async, AppUpdateRepository appUpdateRepository) {
    return new ProfileViewModelImpl(profileRepository, counterpartiesRepository, authHandler, reporter, mockRepository, async, appUpdateRepository);
  }
}
