/*
 * Supplies an AnalyticsApi to Dagger by calling AnalyticsModule.analyticsApi with an OkHttpClient
 * and a CheckoutHostRepository. The constructor and create() only keep the module and the two
 * providers. get() resolves both providers at call time and routes them through the static
 * analyticsApi, which turns a null from the module into an exception.
 */
package ru.quasano.kassa.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.analytics.api.AnalyticsApi;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;

public final class AnalyticsModule_AnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final AnalyticsModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public AnalyticsModule_AnalyticsApiFactory(AnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public AnalyticsApi get() {
    // Providers are read only here, so an OkHttpClient and a host repository are fetched each time
    // an AnalyticsApi is requested.
    return analyticsApi(module, okHttpClientProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static AnalyticsModule_AnalyticsApiFactory create(AnalyticsModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new AnalyticsModule_AnalyticsApiFactory(module, okHttpClientProvider, checkoutHostRepositoryProvider);
  }

  public static AnalyticsApi analyticsApi(AnalyticsModule instance, OkHttpClient okHttpClient,
      CheckoutHostRepository checkoutHostRepository) {
    return Preconditions.checkNotNullFromProvides(instance.analyticsApi(okHttpClient, checkoutHostRepository));
  }
}
