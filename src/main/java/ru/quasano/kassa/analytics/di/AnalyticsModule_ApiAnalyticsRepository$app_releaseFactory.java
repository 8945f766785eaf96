/*
 * Creates the ApiAnalyticsRepository binding by passing an AnalyticsApi, an ObjectMapper, a
 * RefundsApi and a Context to AnalyticsModule.apiAnalyticsRepository$app_release. Construction
 * only stores the module and the four providers. get() pulls one value from each and hands them to
 * the static method of the same name, which forwards to the module and refuses a null return.
 * Callers that already hold the four values can use that static method directly and skip the
 * providers.
 */
package ru.quasano.kassa.analytics.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.ApiAnalyticsRepository;
import ru.quasano.kassa.analytics.api.AnalyticsApi;
import ru.quasano.kassa.refunds.api.RefundsApi;

public final class AnalyticsModule_ApiAnalyticsRepository$app_releaseFactory implements Factory<ApiAnalyticsRepository> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RefundsApi> refundsApiProvider;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ApiAnalyticsRepository$app_releaseFactory(AnalyticsModule module,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RefundsApi> refundsApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.analyticsApiProvider = analyticsApiProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.refundsApiProvider = refundsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiAnalyticsRepository get() {
    // Every call re-reads all four providers, so whether each value is fresh or shared depends on
    // its own binding.
    return apiAnalyticsRepository$app_release(module, analyticsApiProvider.get(), objectMapperProvider.get(), refundsApiProvider.get(), contextProvider.get());
  }

  public static AnalyticsModule_ApiAnalyticsRepository$app_releaseFactory create(
      AnalyticsModule module, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RefundsApi> refundsApiProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ApiAnalyticsRepository$app_releaseFactory(module, analyticsApiProvider, objectMapperProvider, refundsApiProvider, contextProvider);
  }

  public static ApiAnalyticsRepository apiAnalyticsRepository$app_release(AnalyticsModule instance,
      AnalyticsApi analyticsApi, ObjectMapper objectMapper, RefundsApi refundsApi,
      Context context) {
    // A null from the module method makes checkNotNullFromProvides throw instead of letting null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.apiAnalyticsRepository$app_release(analyticsApi, objectMapper, refundsApi, context));
  }
}
