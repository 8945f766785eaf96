/*
 * Supplies DetailedProceedsWidgetRepository instances from seven dependencies: shared preferences,
 * an Android Context, a Jackson ObjectMapper, the capabilities and counterparties repositories,
 * and the widget contract's payments and analytics repositories. The factory stores the seven
 * Providers at construction and resolves all of them on every get(), in field order, before
 * calling newInstance. newInstance builds the repository with new, so each get() returns a
 * distinct object. Reusing a single instance is possible only if a caller caches the result.
 */
package ru.quasano.kassa.widget.repository.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.widget.WidgetContract;

public final class DetailedProceedsWidgetRepository_Factory implements Factory<DetailedProceedsWidgetRepository> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  /**
   * Resolved as the WidgetContract.PaymentsRepository type, so whatever the graph binds to that
   * type is passed in. The simple proceeds factory in the same package takes no such dependency.
   */
  private final Provider<WidgetContract.PaymentsRepository> paymentRepositoryProvider;

  /**
   * WidgetContract.AnalyticsRepository is a different type from the
   * ru.quasano.kassa.analytics.AnalyticsRepository that WidgetAnalyticsRepository_Factory
   * consumes.
   */
  private final Provider<WidgetContract.AnalyticsRepository> analyticsRepositoryProvider;

  public DetailedProceedsWidgetRepository_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<WidgetContract.PaymentsRepository> paymentRepositoryProvider,
      Provider<WidgetContract.AnalyticsRepository> analyticsRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public DetailedProceedsWidgetRepository get() {
    // Each call makes seven Provider lookups, left to right. A Provider that throws stops the
    // sequence before the repository is constructed.
    return newInstance(prefsProvider.get(), contextProvider.get(), objectMapperProvider.get(), capabilitiesRepositoryProvider.get(), counterpartiesRepositoryProvider.get(), paymentRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static DetailedProceedsWidgetRepository_Factory create(
      Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<WidgetContract.PaymentsRepository> paymentRepositoryProvider,
      Provider<WidgetContract.AnalyticsRepository> analyticsRepositoryProvider) {
    return new DetailedProceedsWidgetRepository_Factory(prefsProvider, contextProvider, objectMapperProvider, capabilitiesRepositoryProvider, counterpartiesRepositoryProvider, paymentRepositoryProvider, analyticsRepositoryProvider);
  }

  public static DetailedProceedsWidgetRepository newInstance(SharedPreferences prefs,
      Context context, ObjectMapper objectMapper,
      CapabilitiesRepository capabilitiesRepository,
      CounterpartiesRepository counterpartiesRepository,
      WidgetContract.PaymentsRepository paymentRepository,
      WidgetContract.AnalyticsRepository analyticsRepository) {
    // All seven parameter types differ, so the compiler rejects any reordering of these arguments.
    return new DetailedProceedsWidgetRepository(prefs, context, objectMapper, capabilitiesRepository, counterpartiesRepository, paymentRepository, analyticsRepository);
  }
}
