/*
 * Produces the AnalyticsInteractor for Dagger from six collaborators: the settings, state and main
 * analytics repositories, a TimeZoneStorage, a CounterpartiesRepository and a Reporter. The
 * factory is assembled once, through create() or the constructor, and holds the module and one
 * provider per collaborator; nothing is resolved at that point. Each get() reads all six providers
 * and routes them through the static provideAnalyticsInteractor$app_release, which calls the
 * module method of that name and fails on a null result. That static method is the single path to
 * the module, shared by get() and by any caller with ready-made arguments.
 */
package ru.quasano.kassa.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.AnalyticsInteractor;
import ru.quasano.kassa.analytics.AnalyticsRepository;
import ru.quasano.kassa.analytics.AnalyticsStateRepository;
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class AnalyticsModule_ProvideAnalyticsInteractor$app_releaseFactory implements Factory<AnalyticsInteractor> {
  private final AnalyticsModule module;

  /**
   * Providers are kept rather than values so that each dependency is resolved lazily, inside
   * get(), not when the factory is built.
   */
  private final Provider<AnalyticsSettingsRepository> analyticsSettingsRepositoryProvider;

  private final Provider<AnalyticsStateRepository> analyticsStateRepositoryProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public AnalyticsModule_ProvideAnalyticsInteractor$app_releaseFactory(AnalyticsModule module,
      Provider<AnalyticsSettingsRepository> analyticsSettingsRepositoryProvider,
      Provider<AnalyticsStateRepository> analyticsStateRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<Reporter> reporterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.module = module;
    this.analyticsSettingsRepositoryProvider = analyticsSettingsRepositoryProvider;
    this.analyticsStateRepositoryProvider = analyticsStateRepositoryProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.reporterProvider = reporterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public AnalyticsInteractor get() {
    // Arguments follow the module method's order: settings, state, time zone, counterparties,
    // reporter, then the analytics repository, which the constructor also takes last.
    return provideAnalyticsInteractor$app_release(module, analyticsSettingsRepositoryProvider.get(), analyticsStateRepositoryProvider.get(), timeZoneStorageProvider.get(), counterpartiesRepositoryProvider.get(), reporterProvider.get(), analyticsRepositoryProvider.get());
  }

  /**
   * Static entry point that lets a component build this factory without naming its constructor; it
   * performs no checks of its own.
   */
  public static AnalyticsModule_ProvideAnalyticsInteractor$app_releaseFactory create(
      AnalyticsModule module,
      Provider<AnalyticsSettingsRepository> analyticsSettingsRepositoryProvider,
      Provider<AnalyticsStateRepository> analyticsStateRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<Reporter> reporterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new AnalyticsModule_ProvideAnalyticsInteractor$app_releaseFactory(module, analyticsSettingsRepositoryProvider, analyticsStateRepositoryProvider, timeZoneStorageProvider, counterpartiesRepositoryProvider, reporterProvider, analyticsRepositoryProvider);
  }

  public static AnalyticsInteractor provideAnalyticsInteractor$app_release(
      AnalyticsModule instance, AnalyticsSettingsRepository analyticsSettingsRepository,
      AnalyticsStateRepository analyticsStateRepository, TimeZoneStorage timeZoneStorage,
      CounterpartiesRepository counterpartiesRepository, Reporter reporter,
      AnalyticsRepository analyticsRepository) {
    // checkNotNullFromProvides throws when the module returns null, so callers of get() never
    // receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor$app_release(analyticsSettingsRepository, analyticsStateRepository, timeZoneStorage, counterpartiesRepository, reporter, analyticsRepository));
  }
}
