/*
 * Supplies the AnalyticsRepository binding by handing a MockRepository, an ApiAnalyticsRepository
 * and a Context to WidgetAnalyticsModule's provideAnalyticsRepository$app_release. get() resolves
 * all three providers first and then calls the module through the static helper. So the
 * ApiAnalyticsRepository chain is resolved on every call, whatever the module returns. A null
 * return from the module ends in a NullPointerException.
 */
package ru.quasano.kassa.widget.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.AnalyticsRepository;
import ru.quasano.kassa.analytics.ApiAnalyticsRepository;
import ru.quasano.kassa.core.api.base.mock.MockRepository;

public final class WidgetAnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory implements Factory<AnalyticsRepository> {
  private final WidgetAnalyticsModule module;

  /**
   * MockRepository is passed through untouched; what is done with it is decided in the module.
   */
  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiAnalyticsRepository> apiAnalyticsRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the module and the providers without calling any of them.
   */
  public WidgetAnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory(WidgetAnalyticsModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiAnalyticsRepository> apiAnalyticsRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiAnalyticsRepositoryProvider = apiAnalyticsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // No caching: a second get() repeats the whole resolution and the module call.
    return provideAnalyticsRepository$app_release(module, mockRepositoryProvider.get(), apiAnalyticsRepositoryProvider.get(), contextProvider.get());
  }

  public static WidgetAnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory create(WidgetAnalyticsModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiAnalyticsRepository> apiAnalyticsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new WidgetAnalyticsModule_ProvideAnalyticsRepository$app_releaseFactory(module, mockRepositoryProvider, apiAnalyticsRepositoryProvider, contextProvider);
  }

  /**
   * Static path used by get(), also usable with dependencies that are already resolved.
   */
  public static AnalyticsRepository provideAnalyticsRepository$app_release(WidgetAnalyticsModule instance,
      MockRepository mockRepository,
      ApiAnalyticsRepository apiAnalyticsRepository,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository$app_release(mockRepository, apiAnalyticsRepository, context));
  }
}
