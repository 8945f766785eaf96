/*
 * Supplies SimpleProceedsWidgetRepository instances from six dependencies: shared preferences, an
 * Android Context, a Jackson ObjectMapper, the capabilities and counterparties repositories, and
 * the widget contract's analytics repository. It matches the detailed proceeds factory beside it,
 * except that it injects no payments repository. The Providers are stored unresolved, and all six
 * are queried on every get(). newInstance then constructs a new repository with them.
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

public final class SimpleProceedsWidgetRepository_Factory implements Factory<SimpleProceedsWidgetRepository> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  /**
   * This is WidgetContract.AnalyticsRepository, which is distinct from the analytics package's
   * AnalyticsRepository. Whatever binding the graph has for the contract type is used.
   */
  private final Provider<WidgetContract.AnalyticsRepository> analyticsRepositoryProvider;

  public SimpleProceedsWidgetRepository_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<WidgetContract.AnalyticsRepository> analyticsRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SimpleProceedsWidgetRepository get() {
    // Arguments are evaluated left to right, so preferences are fetched first and analytics last.
    // A throwing Provider leaves the rest unqueried, and no repository is created.
    return newInstance(prefsProvider.get(), contextProvider.get(), objectMapperProvider.get(), capabilitiesRepositoryProvider.get(), counterpartiesRepositoryProvider.get(), analyticsRepositoryProvider.get());
  }

  public static SimpleProceedsWidgetRepository_Factory create(
      Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<WidgetContract.AnalyticsRepository> analyticsRepositoryProvider) {
    return new SimpleProceedsWidgetRepository_Factory(prefsProvider, contextProvider, objectMapperProvider, capabilitiesRepositoryProvider, counterpartiesRepositoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Public and static, so code that already holds the dependencies can build the repository
   * without any Provider. Each call returns a new object.
   */
  public static SimpleProceedsWidgetRepository newInstance(SharedPreferences prefs, Context context,
      ObjectMapper objectMapper, CapabilitiesRepository capabilitiesRepository,
      CounterpartiesRepository counterpartiesRepository,
      WidgetContract.AnalyticsRepository analyticsRepository) {
    return new SimpleProceedsWidgetRepository(prefs, context, objectMapper, capabilitiesRepository, counterpartiesRepository, analyticsRepository);
  }
}
