/*
 * Builds a DeveloperOptionsInteractor for Dagger by collecting seven dependencies from providers
 * and passing them to DeveloperOptionsModule.developerOptionsInteractor. The factory is set up
 * once with the module instance and the providers, through create or the constructor. Every get()
 * call then resolves all providers afresh and runs the module method again. The static
 * developerOptionsInteractor method is the shared path: get() uses it, and it can also be called
 * directly with ready-made values. A null result from the module method is rejected rather than
 * handed out.
 */
package ru.quasano.kassa.developerOptions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.developerOptions.impl.DeveloperOptionsInteractor;
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository;

public final class DeveloperOptionsModule_DeveloperOptionsInteractorFactory implements Factory<DeveloperOptionsInteractor> {
  /**
   * The module object whose provider method does the construction; the same instance is reused by
   * every get() call.
   */
  private final DeveloperOptionsModule module;

  private final Provider<CheckoutHostRepository> hostRepositoryProvider;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider;

  private final Provider<NotificationTokenRepository> notificationTokenRepositoryProvider;

  /**
   * Supplies a no-argument Kotlin function returning Unit, passed through unchanged as the
   * interactor's rebootAppFunction argument.
   */
  private final Provider<Function0<Unit>> rebootAppFunctionProvider;

  private final Provider<Reporter> reporterProvider;

  public DeveloperOptionsModule_DeveloperOptionsInteractorFactory(DeveloperOptionsModule module,
      Provider<CheckoutHostRepository> hostRepositoryProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider,
      Provider<NotificationTokenRepository> notificationTokenRepositoryProvider,
      Provider<Function0<Unit>> rebootAppFunctionProvider, Provider<Reporter> reporterProvider) {
    this.module = module;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.cachingSettingsRepositoryProvider = cachingSettingsRepositoryProvider;
    this.notificationTokenRepositoryProvider = notificationTokenRepositoryProvider;
    this.rebootAppFunctionProvider = rebootAppFunctionProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public DeveloperOptionsInteractor get() {
    // Java evaluates the arguments left to right, so the providers are resolved in this order
    // before the module method runs; an exception from one provider stops the build before later
    // providers are asked.
    return developerOptionsInteractor(module, hostRepositoryProvider.get(), mockRepositoryProvider.get(), counterpartiesRepositoryProvider.get(), cachingSettingsRepositoryProvider.get(), notificationTokenRepositoryProvider.get(), rebootAppFunctionProvider.get(), reporterProvider.get());
  }

  /**
   * Used when wiring the graph; it only stores the module and providers and resolves none of them
   * until get() is called.
   */
  public static DeveloperOptionsModule_DeveloperOptionsInteractorFactory create(DeveloperOptionsModule module,
      Provider<CheckoutHostRepository> hostRepositoryProvider,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider,
      Provider<NotificationTokenRepository> notificationTokenRepositoryProvider,
      Provider<Function0<Unit>> rebootAppFunctionProvider, Provider<Reporter> reporterProvider) {
    return new DeveloperOptionsModule_DeveloperOptionsInteractorFactory(module, hostRepositoryProvider, mockRepositoryProvider, counterpartiesRepositoryProvider, cachingSettingsRepositoryProvider, notificationTokenRepositoryProvider, rebootAppFunctionProvider, reporterProvider);
  }

  public static DeveloperOptionsInteractor developerOptionsInteractor(DeveloperOptionsModule instance,
      CheckoutHostRepository hostRepository, MockRepository mockRepository,
      CounterpartiesRepository counterpartiesRepository,
      CachingSettingsRepository cachingSettingsRepository,
      NotificationTokenRepository notificationTokenRepository,
      Function0<Unit> rebootAppFunction, Reporter reporter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.developerOptionsInteractor(hostRepository, mockRepository, counterpartiesRepository, cachingSettingsRepository, notificationTokenRepository, rebootAppFunction, reporter));
  }
}
