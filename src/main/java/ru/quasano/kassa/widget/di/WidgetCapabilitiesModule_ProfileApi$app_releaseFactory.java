/*
 * Produces the ProfileApi binding from an OkHttpClient and a CheckoutHostRepository by calling
 * WidgetCapabilitiesModule's profileApi$app_release. get() resolves both providers on each call
 * and goes through the static helper. That helper fails with a NullPointerException if the module
 * returns null.
 */
package ru.quasano.kassa.widget.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.api.profile.ProfileApi;

public final class WidgetCapabilitiesModule_ProfileApi$app_releaseFactory implements Factory<ProfileApi> {
  /**
   * The module whose method builds the ProfileApi; this class only gathers its arguments.
   */
  private final WidgetCapabilitiesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public WidgetCapabilitiesModule_ProfileApi$app_releaseFactory(WidgetCapabilitiesModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public ProfileApi get() {
    // Each get() asks both providers again, so nothing is shared between calls at this level.
    return profileApi$app_release(module, okHttpClientProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static WidgetCapabilitiesModule_ProfileApi$app_releaseFactory create(WidgetCapabilitiesModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new WidgetCapabilitiesModule_ProfileApi$app_releaseFactory(module, okHttpClientProvider, checkoutHostRepositoryProvider);
  }

  /**
   * Takes resolved values directly, for callers that already hold the client and the host
   * repository.
   */
  public static ProfileApi profileApi$app_release(WidgetCapabilitiesModule instance,
      OkHttpClient okHttpClient,
      CheckoutHostRepository checkoutHostRepository) {
    return Preconditions.checkNotNullFromProvides(instance.profileApi$app_release(okHttpClient, checkoutHostRepository));
  }
}
