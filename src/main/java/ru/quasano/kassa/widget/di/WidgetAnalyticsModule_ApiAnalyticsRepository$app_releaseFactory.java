/*
 * Builds an ApiAnalyticsRepository by calling WidgetAnalyticsModule's
 * apiAnalyticsRepository$app_release with an AnalyticsApi, an ObjectMapper, a RefundsApi and a
 * Context. get() resolves all four providers on each call and passes them to the static helper,
 * which calls the module and rejects a null result. No instance is cached here, so each get()
 * yields whatever the module method returns for that call.
 */
package ru.quasano.kassa.widget.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.ApiAnalyticsRepository;
import ru.quasano.kassa.analytics.api.AnalyticsApi;
import ru.quasano.kassa.refunds.api.RefundsApi;

public final class WidgetAnalyticsModule_ApiAnalyticsRepository$app_releaseFactory implements Factory<ApiAnalyticsRepository> {
  /**
   * The module instance whose method does the construction.
   */
  private final WidgetAnalyticsModule module;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RefundsApi> refundsApiProvider;

  private final Provider<Context> contextProvider;

  public WidgetAnalyticsModule_ApiAnalyticsRepository$app_releaseFactory(WidgetAnalyticsModule module,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RefundsApi> refundsApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.analyticsApiProvider = analyticsApiProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.refundsApiProvider = refundsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiAnalyticsRepository get() {
    // The providers are read left to right, in the module method's parameter order.
    return apiAnalyticsRepository$app_release(module, analyticsApiProvider.get(), objectMapperProvider.get(), refundsApiProvider.get(), contextProvider.get());
  }

  public static WidgetAnalyticsModule_ApiAnalyticsRepository$app_releaseFactory create(WidgetAnalyticsModule module,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RefundsApi> refundsApiProvider,
      Provider<Context> contextProvider) {
    return new WidgetAnalyticsModule_ApiAnalyticsRepository$app_releaseFactory(module, analyticsApiProvider, objectMapperProvider, refundsApiProvider, contextProvider);
  }

  /**
   * Static, so code that holds the plain dependencies can build the repository without provider
   * objects.
   */
  public static ApiAnalyticsRepository apiAnalyticsRepository$app_release(WidgetAnalyticsModule instance,
      AnalyticsApi analyticsApi,
      ObjectMapper objectMapper,
      RefundsApi refundsApi,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.apiAnalyticsRepository$app_release(analyticsApi, objectMapper, refundsApi, context));
  }
}
