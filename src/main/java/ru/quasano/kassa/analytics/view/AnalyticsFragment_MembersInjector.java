/*
 * Populates four fields of an AnalyticsFragment from matching providers: reporter,
 * timeZoneStorage, viewModelFactory and analyticsStateRepository. injectMembers resolves each
 * provider once and assigns the fields in that fixed order through four static helpers. Each
 * helper is a bare field write with no null check. The helpers are public and static, so a single
 * field can also be set on its own without building the injector.
 */
package ru.quasano.kassa.analytics.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.AnalyticsStateRepository;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class AnalyticsFragment_MembersInjector implements MembersInjector<AnalyticsFragment> {
  private final Provider<Reporter> reporterProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsStateRepository> analyticsStateRepositoryProvider;

  /**
   * The constructor only keeps the providers and queries none of them, so nothing is built until
   * injectMembers runs.
   */
  public AnalyticsFragment_MembersInjector(Provider<Reporter> reporterProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsStateRepository> analyticsStateRepositoryProvider) {
    this.reporterProvider = reporterProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsStateRepositoryProvider = analyticsStateRepositoryProvider;
  }

  public static MembersInjector<AnalyticsFragment> create(Provider<Reporter> reporterProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsStateRepository> analyticsStateRepositoryProvider) {
    return new AnalyticsFragment_MembersInjector(reporterProvider, timeZoneStorageProvider, viewModelFactoryProvider, analyticsStateRepositoryProvider);
  }

  @Override
  public void injectMembers(AnalyticsFragment instance) {
    // If a provider's get() throws, the fields assigned before it keep their new values and the
    // later ones stay untouched; the order also matters when a provider's get() has side effects.
    injectReporter(instance, reporterProvider.get());
    injectTimeZoneStorage(instance, timeZoneStorageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsStateRepository(instance, analyticsStateRepositoryProvider.get());
  }

  public static void injectReporter(AnalyticsFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectTimeZoneStorage(AnalyticsFragment instance,
      TimeZoneStorage timeZoneStorage) {
    instance.timeZoneStorage = timeZoneStorage;
  }

  public static void injectViewModelFactory(AnalyticsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsStateRepository(AnalyticsFragment instance,
      AnalyticsStateRepository analyticsStateRepository) {
    instance.analyticsStateRepository = analyticsStateRepository;
  }
}
