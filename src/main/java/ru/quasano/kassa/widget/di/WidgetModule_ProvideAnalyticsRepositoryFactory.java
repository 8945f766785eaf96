/*
 * Supplies the widget's WidgetContract.AnalyticsRepository by passing a WidgetAnalyticsRepository
 * from its provider to WidgetModule.provideAnalyticsRepository. get resolves the provider on every
 * call and goes through the static helper, which a caller already holding both arguments can also
 * call directly.
 */
package ru.quasano.kassa.widget.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.widget.WidgetContract;
import ru.quasano.kassa.widget.repository.analytics.WidgetAnalyticsRepository;

public final class WidgetModule_ProvideAnalyticsRepositoryFactory implements Factory<WidgetContract.AnalyticsRepository> {
  private final WidgetModule module;

  private final Provider<WidgetAnalyticsRepository> analyticsRepositoryProvider;

  public WidgetModule_ProvideAnalyticsRepositoryFactory(WidgetModule module,
      Provider<WidgetAnalyticsRepository> analyticsRepositoryProvider) {
    this.module = module;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public WidgetContract.AnalyticsRepository get() {
    return provideAnalyticsRepository(module, analyticsRepositoryProvider.get());
  }

  public static WidgetModule_ProvideAnalyticsRepositoryFactory create(WidgetModule module,
      Provider<WidgetAnalyticsRepository> analyticsRepositoryProvider) {
    return new WidgetModule_ProvideAnalyticsRepositoryFactory(module, analyticsRepositoryProvider);
  }

  public static WidgetContract.AnalyticsRepository provideAnalyticsRepository(WidgetModule instance,
      WidgetAnalyticsRepository analyticsRepository) {
    // The module may return any value of the contract type; only null is refused, with a
    // NullPointerException from Dagger's check.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(analyticsRepository));
  }
}
