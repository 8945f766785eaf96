/*
 * Supplies a second AnalyticsApi binding, built by AnalyticsModule.widgetAnalyticsApi from an
 * OkHttpClient and a CheckoutHostRepository. It takes the same inputs as
 * AnalyticsModule_AnalyticsApiFactory but calls a different module method. get() resolves both
 * providers on each call and passes them to the static widgetAnalyticsApi, which rejects a null
 * return.
 */
package ru.quasano.kassa.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.analytics.api.AnalyticsApi;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;

public final class AnalyticsModule_WidgetAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final AnalyticsModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public AnalyticsModule_WidgetAnalyticsApiFactory(AnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public AnalyticsApi get() {
    return widgetAnalyticsApi(module, okHttpClientProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static AnalyticsModule_WidgetAnalyticsApiFactory create(AnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new AnalyticsModule_WidgetAnalyticsApiFactory(module, okHttpClientProvider, checkoutHostRepositoryProvider);
  }

  public static AnalyticsApi widgetAnalyticsApi(AnalyticsModule instance,
      OkHttpClient okHttpClient, CheckoutHostRepository checkoutHostRepository) {
    // checkNotNullFromProvides turns a null from the module into an exception at injection time.
    return Preconditions.checkNotNullFromProvides(instance.widgetAnalyticsApi(okHttpClient, checkoutHostRepository));
  }
}
