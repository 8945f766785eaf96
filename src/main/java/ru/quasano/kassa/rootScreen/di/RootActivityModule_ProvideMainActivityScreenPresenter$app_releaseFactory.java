/*
 * Builds the root screen's RootScreenContract.Presenter by handing fifteen dependencies to
 * RootActivityModule's provider method. The constructor and create only store the module and one
 * Provider per dependency, and nothing is resolved until get runs. get then pulls a value from
 * every provider and passes them, with the module, to the static provide method, which calls the
 * module and rejects a null result. This class never caches the presenter itself: each get calls
 * the module method again.
 */
package ru.quasano.kassa.rootScreen.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.quasano.kassa.appUpdate.repository.AppUpdateRepository;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.rootScreen.RootScreenContract;
import ru.quasano.kassa.rootScreen.repository.UserRepository;
import ru.quasano.kassa.timezone.repository.TimeZoneRepository;
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository;

public final class RootActivityModule_ProvideMainActivityScreenPresenter$app_releaseFactory implements Factory<RootScreenContract.Presenter> {
  /**
   * The module is kept because provideMainActivityScreenPresenter$app_release is an instance
   * method on it, and that method does the actual construction.
   */
  private final RootActivityModule module;

  /**
   * Each dependency is held as an unresolved Provider, so it is only created or looked up when get
   * is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultFailureFormatter> defaultFailureFormatterProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<TimeZoneRepository> timeZoneRepositoryProvider;

  /**
   * This provider supplies the value passed to the module as its defaultCoroutineExceptionHandler
   * argument.
   */
  private final Provider<CoroutineExceptionHandler> defaultCoroutineExceptionHandlerProvider;

  private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  /**
   * Stores references only. No provider is called here and no argument is checked for null, so a
   * missing provider only shows up as an exception when get runs.
   */
  public RootActivityModule_ProvideMainActivityScreenPresenter$app_releaseFactory(
      RootActivityModule module, Provider<Context> contextProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<Executors> executorsProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<Reporter> reporterProvider, Provider<MockRepository> mockRepositoryProvider,
      Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider,
      Provider<CoroutineExceptionHandler> defaultCoroutineExceptionHandlerProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.executorsProvider = executorsProvider;
    this.defaultFailureFormatterProvider = defaultFailureFormatterProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.reporterProvider = reporterProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.widgetAuxTokenRepositoryProvider = widgetAuxTokenRepositoryProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.timeZoneRepositoryProvider = timeZoneRepositoryProvider;
    this.defaultCoroutineExceptionHandlerProvider = defaultCoroutineExceptionHandlerProvider;
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public RootScreenContract.Presenter get() {
    // Java evaluates arguments left to right, so all fifteen providers are resolved in that order
    // before the module method is entered. If one provider throws, the later ones are never asked
    // and no presenter is built. Every call repeats every lookup; for example, two get calls make
    // thirty provider requests and two module calls.
    return provideMainActivityScreenPresenter$app_release(module, contextProvider.get(), authHandlerProvider.get(), executorsProvider.get(), defaultFailureFormatterProvider.get(), userRepositoryProvider.get(), defaultErrorHandlerProvider.get(), counterpartiesRepositoryProvider.get(), reporterProvider.get(), mockRepositoryProvider.get(), widgetAuxTokenRepositoryProvider.get(), checkoutHostRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), timeZoneRepositoryProvider.get(), defaultCoroutineExceptionHandlerProvider.get(), appUpdateRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for callers that build the factory through a
   * method rather than through new.
   */
  public static RootActivityModule_ProvideMainActivityScreenPresenter$app_releaseFactory create(
      RootActivityModule module, Provider<Context> contextProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<Executors> executorsProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<Reporter> reporterProvider, Provider<MockRepository> mockRepositoryProvider,
      Provider<WidgetAuxTokenRepository> widgetAuxTokenRepositoryProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<TimeZoneRepository> timeZoneRepositoryProvider,
      Provider<CoroutineExceptionHandler> defaultCoroutineExceptionHandlerProvider,
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    return new RootActivityModule_ProvideMainActivityScreenPresenter$app_releaseFactory(module, contextProvider, authHandlerProvider, executorsProvider, defaultFailureFormatterProvider, userRepositoryProvider, defaultErrorHandlerProvider, counterpartiesRepositoryProvider, reporterProvider, mockRepositoryProvider, widgetAuxTokenRepositoryProvider, checkoutHostRepositoryProvider, remoteConfigRepositoryProvider, timeZoneRepositoryProvider, defaultCoroutineExceptionHandlerProvider, appUpdateRepositoryProvider);
  }

  /**
   * Lets a caller that already holds concrete values skip the Provider layer. get funnels through
   * here too, so both paths share the same null check.
   */
  public static RootScreenContract.Presenter provideMainActivityScreenPresenter$app_release(
      RootActivityModule instance, Context context, AuthHandler authHandler, Executors executors,
      DefaultFailureFormatter defaultFailureFormatter, UserRepository userRepository,
      DefaultErrorHandler defaultErrorHandler,
      CounterpartiesRepository counterpartiesRepository, Reporter reporter,
      MockRepository mockRepository, WidgetAuxTokenRepository widgetAuxTokenRepository,
      CheckoutHostRepository checkoutHostRepository,
      RemoteConfigRepository remoteConfigRepository, TimeZoneRepository timeZoneRepository,
      CoroutineExceptionHandler defaultCoroutineExceptionHandler,
      AppUpdateRepository appUpdateRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null presenter. A non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivityScreenPresenter$app_release(context, authHandler, executors, defaultFailureFormatter, userRepository, defaultErrorHandler, counterpartiesRepository, reporter, mockRepository, widgetAuxTokenRepository, checkoutHostRepository, remoteConfigRepository, timeZoneRepository, defaultCoroutineExceptionHandler, appUpdateRepository));
  }
}
