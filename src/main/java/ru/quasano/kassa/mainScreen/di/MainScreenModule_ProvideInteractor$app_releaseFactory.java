/*
 * Builds the MainScreenInteractor for Dagger. The component makes this factory once through
 * create(), giving it the MainScreenModule instance and one Provider per dependency. Each get()
 * then takes a value from all seventeen providers and hands them to the static
 * provideInteractor$app_release. That method calls the module's method of the same name and
 * rejects a null result. The static method also serves callers that already hold resolved
 * instances and need no providers.
 */
package ru.quasano.kassa.mainScreen.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.AnalyticsRepository;
import ru.quasano.kassa.auth.UUIDRepository;
import ru.quasano.kassa.core.auth.OauthRepository;
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepository;
import ru.quasano.kassa.mainScreen.MainScreenInteractor;
import ru.quasano.kassa.mainScreen.PaymentRepository;
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository;
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;
import ru.quasano.kassa.profile.ProfileContract;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

/**
 * As a Factory, the component uses it as a Provider of MainScreenInteractor; it keeps no earlier
 * result, so any scoping is applied by whatever wraps it.
 */
public final class MainScreenModule_ProvideInteractor$app_releaseFactory implements Factory<MainScreenInteractor> {
  /**
   * The module instance whose provideInteractor$app_release does the real construction on every
   * get().
   */
  private final MainScreenModule module;

  /**
   * No provider is consulted at construction time; each is asked for its value only inside get(),
   * so no dependency is built until an interactor is requested.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the UserNotificationAvailabilityRepository, which reaches the module under the plain
   * parameter name repository.
   */
  private final Provider<UserNotificationAvailabilityRepository> repositoryProvider;

  private final Provider<PushNotificationRepository> pushRepositoryProvider;

  private final Provider<NotificationTokenRepository> tokenRepositoryProvider;

  private final Provider<UUIDRepository> uuidRepositoryProvider;

  /**
   * Supplies the DefaultFailureFormatter, passed on to the module as formatFailure.
   */
  private final Provider<DefaultFailureFormatter> formatFailureProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<ProfileContract.Repository> profileRepositoryProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<OauthRepository> oauthRepositoryProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Only stores the module and the providers; none of them is called here.
   */
  public MainScreenModule_ProvideInteractor$app_releaseFactory(MainScreenModule module,
      Provider<Context> contextProvider,
      Provider<UserNotificationAvailabilityRepository> repositoryProvider,
      Provider<PushNotificationRepository> pushRepositoryProvider,
      Provider<NotificationTokenRepository> tokenRepositoryProvider,
      Provider<UUIDRepository> uuidRepositoryProvider,
      Provider<DefaultFailureFormatter> formatFailureProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<ProfileContract.Repository> profileRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<OauthRepository> oauthRepositoryProvider,
      Provider<Reporter> reporterProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.uuidRepositoryProvider = uuidRepositoryProvider;
    this.formatFailureProvider = formatFailureProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.loadSelectedShopUseCaseProvider = loadSelectedShopUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.oauthRepositoryProvider = oauthRepositoryProvider;
    this.reporterProvider = reporterProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Each call resolves every dependency again and asks the module again, since the factory keeps
   * no reference to a previous interactor.
   */
  @Override
  public MainScreenInteractor get() {
    // Providers are called left to right in the order of the module method's parameters. If any
    // provider throws, no interactor is built and the exception reaches the caller. Whether each
    // call yields a fresh dependency or a shared one is up to that provider.
    return provideInteractor$app_release(module, contextProvider.get(), repositoryProvider.get(), pushRepositoryProvider.get(), tokenRepositoryProvider.get(), uuidRepositoryProvider.get(), formatFailureProvider.get(), notificationsRepositoryProvider.get(), counterpartiesRepositoryProvider.get(), profileRepositoryProvider.get(), capabilitiesRepositoryProvider.get(), loadSelectedShopUseCaseProvider.get(), paymentRepositoryProvider.get(), analyticsRepositoryProvider.get(), oauthRepositoryProvider.get(), reporterProvider.get(), timeZoneStorageProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Static entry point the component uses to obtain the factory; it forwards its arguments to the
   * constructor.
   */
  public static MainScreenModule_ProvideInteractor$app_releaseFactory create(MainScreenModule module,
      Provider<Context> contextProvider,
      Provider<UserNotificationAvailabilityRepository> repositoryProvider,
      Provider<PushNotificationRepository> pushRepositoryProvider,
      Provider<NotificationTokenRepository> tokenRepositoryProvider,
      Provider<UUIDRepository> uuidRepositoryProvider,
      Provider<DefaultFailureFormatter> formatFailureProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<ProfileContract.Repository> profileRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<LoadSelectedShopUseCase> loadSelectedShopUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<OauthRepository> oauthRepositoryProvider,
      Provider<Reporter> reporterProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Returns a new factory on every call; nothing is cached between calls.
    return new MainScreenModule_ProvideInteractor$app_releaseFactory(module, contextProvider, repositoryProvider, pushRepositoryProvider, tokenRepositoryProvider, uuidRepositoryProvider, formatFailureProvider, notificationsRepositoryProvider, counterpartiesRepositoryProvider, profileRepositoryProvider, capabilitiesRepositoryProvider, loadSelectedShopUseCaseProvider, paymentRepositoryProvider, analyticsRepositoryProvider, oauthRepositoryProvider, reporterProvider, timeZoneStorageProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Does the single construction step from already resolved dependencies, so get() and any direct
   * caller go through the same null check.
   */
  public static MainScreenInteractor provideInteractor$app_release(MainScreenModule instance,
      Context context,
      UserNotificationAvailabilityRepository repository,
      PushNotificationRepository pushRepository,
      NotificationTokenRepository tokenRepository,
      UUIDRepository uuidRepository,
      DefaultFailureFormatter formatFailure,
      NotificationsRepository notificationsRepository,
      CounterpartiesRepository counterpartiesRepository,
      ProfileContract.Repository profileRepository,
      CapabilitiesRepository capabilitiesRepository,
      LoadSelectedShopUseCase loadSelectedShopUseCase,
      PaymentRepository paymentRepository,
      AnalyticsRepository analyticsRepository,
      OauthRepository oauthRepository,
      Reporter reporter,
      TimeZoneStorage timeZoneStorage,
      RemoteConfigRepository remoteConfigRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module's method returns
    // null, so a null interactor never reaches an injection site; otherwise the module's result is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$app_release(context, repository, pushRepository, tokenRepository, uuidRepository, formatFailure, notificationsRepository, counterpartiesRepository, profileRepository, capabilitiesRepository, loadSelectedShopUseCase, paymentRepository, analyticsRepository, oauthRepository, reporter, timeZoneStorage, remoteConfigRepository));
  }
}
