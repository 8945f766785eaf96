/*
 * Creates YooAuthPresenter objects for dependency injection from ten providers: authentication,
 * user metrics, reporting, mock data, notification availability, user info, OAuth, configuration,
 * executors and error handling. create and the constructor only store the providers, and no
 * dependency is fetched until get() runs. get() then asks every provider once and passes the
 * results to newInstance, which calls the presenter constructor. The argument order in get(),
 * newInstance and the presenter constructor must match position by position, so adding or
 * reordering a dependency means changing all three together.
 */
package ru.quasano.kassa.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.auth.OauthRepository;
import ru.quasano.kassa.core.auth.UserInfoRepository;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.di.ConfigProvider;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;

public final class YooAuthPresenter_Factory implements Factory<YooAuthPresenter> {
  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<UserMetricsRepository> userMetricsRepositoryProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<UserNotificationAvailabilityRepository> userNotificationAvailabilityRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<OauthRepository> oauthRepositoryProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it is still a
   * Provider of ConfigProvider: configProvider.get() yields a ConfigProvider, not another
   * provider.
   */
  private final Provider<ConfigProvider> configProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  /**
   * Stores the providers without calling any of them, so a dependency that cannot be supplied only
   * shows up when get() runs.
   */
  public YooAuthPresenter_Factory(Provider<AuthHandler> authHandlerProvider,
      Provider<UserMetricsRepository> userMetricsRepositoryProvider,
      Provider<Reporter> reporterProvider, Provider<MockRepository> mockRepositoryProvider,
      Provider<UserNotificationAvailabilityRepository> userNotificationAvailabilityRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OauthRepository> oauthRepositoryProvider, Provider<ConfigProvider> configProvider,
      Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.authHandlerProvider = authHandlerProvider;
    this.userMetricsRepositoryProvider = userMetricsRepositoryProvider;
    this.reporterProvider = reporterProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.userNotificationAvailabilityRepositoryProvider = userNotificationAvailabilityRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.oauthRepositoryProvider = oauthRepositoryProvider;
    this.configProvider = configProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  @Override
  public YooAuthPresenter get() {
    // Each call yields a new YooAuthPresenter because newInstance always uses the constructor. If
    // any provider throws, the exception propagates and no presenter is made, and providers
    // already called in that call are not undone.
    return newInstance(authHandlerProvider.get(), userMetricsRepositoryProvider.get(), reporterProvider.get(), mockRepositoryProvider.get(), userNotificationAvailabilityRepositoryProvider.get(), userInfoRepositoryProvider.get(), oauthRepositoryProvider.get(), configProvider.get(), executorsProvider.get(), defaultErrorHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting callers obtain the factory without using new.
   */
  public static YooAuthPresenter_Factory create(Provider<AuthHandler> authHandlerProvider,
      Provider<UserMetricsRepository> userMetricsRepositoryProvider,
      Provider<Reporter> reporterProvider, Provider<MockRepository> mockRepositoryProvider,
      Provider<UserNotificationAvailabilityRepository> userNotificationAvailabilityRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OauthRepository> oauthRepositoryProvider, Provider<ConfigProvider> configProvider,
      Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new YooAuthPresenter_Factory(authHandlerProvider, userMetricsRepositoryProvider, reporterProvider, mockRepositoryProvider, userNotificationAvailabilityRepositoryProvider, userInfoRepositoryProvider, oauthRepositoryProvider, configProvider, executorsProvider, defaultErrorHandlerProvider);
  }

  /**
   * Builds a presenter from values already in hand, with no providers involved, for callers that
   * hold all ten dependencies.
   */
  public static YooAuthPresenter newInstance(AuthHandler authHandler,
      UserMetricsRepository userMetricsRepository, Reporter reporter,
      MockRepository mockRepository,
      UserNotificationAvailabilityRepository userNotificationAvailabilityRepository,
      UserInfoRepository userInfoRepository, OauthRepository oauthRepository,
      ConfigProvider configProvider, Executors executors,
      DefaultErrorHandler defaultErrorHandler) {
    return new YooAuthPresenter(authHandler, userMetricsRepository, reporter, mockRepository, userNotificationAvailabilityRepository, userInfoRepository, oauthRepository, configProvider, executors, defaultErrorHandler);
  }
}
