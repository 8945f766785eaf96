/*
 * Supplies WidgetAnalyticsRepository instances built from an AnalyticsRepository and a
 * TimeZoneStorage. The factory keeps the two Providers and resolves both on each get(), then
 * passes them to newInstance, which calls the constructor directly. newInstance can also be used
 * on its own with values already in hand.
 */
package ru.quasano.kassa.widget.repository.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.AnalyticsRepository;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class WidgetAnalyticsRepository_Factory implements Factory<WidgetAnalyticsRepository> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  public WidgetAnalyticsRepository_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
  }

  @Override
  public WidgetAnalyticsRepository get() {
    // Analytics is resolved before time-zone storage. Each call builds a new repository, because
    // newInstance always uses new.
    return newInstance(analyticsRepositoryProvider.get(), timeZoneStorageProvider.get());
  }

  public static WidgetAnalyticsRepository_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    return new WidgetAnalyticsRepository_Factory(analyticsRepositoryProvider, timeZoneStorageProvider);
  }

  public static WidgetAnalyticsRepository newInstance(AnalyticsRepository analyticsRepository,
      TimeZoneStorage timeZoneStorage) {
    return new WidgetAnalyticsRepository(analyticsRepository, timeZoneStorage);
  }
}
