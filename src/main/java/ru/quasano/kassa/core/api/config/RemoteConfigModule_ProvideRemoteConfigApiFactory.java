/*
 * Dagger factory that builds RemoteConfigApi from the module, fetching its two dependencies from
 * their providers on every get().
 */
package ru.quasano.kassa.core.api.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;

public final class RemoteConfigModule_ProvideRemoteConfigApiFactory implements Factory<RemoteConfigApi> {
  /**
   * The module instance whose method does the building.
   */
  private final RemoteConfigModule module;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteConfigModule_ProvideRemoteConfigApiFactory(RemoteConfigModule module,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RemoteConfigApi get() {
    // Nothing is cached here: each get() asks both providers again and builds a new API, so the
    // current host is read each time.
    return provideRemoteConfigApi(module, checkoutHostRepositoryProvider.get(), okHttpClientProvider.get());
  }

  public static RemoteConfigModule_ProvideRemoteConfigApiFactory create(RemoteConfigModule module,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteConfigModule_ProvideRemoteConfigApiFactory(module, checkoutHostRepositoryProvider, okHttpClientProvider);
  }

  /**
   * Builds the API from dependencies already in hand, without providers.
   */
  public static RemoteConfigApi provideRemoteConfigApi(RemoteConfigModule instance,
      CheckoutHostRepository checkoutHostRepository, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null, since the binding is declared
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigApi(checkoutHostRepository, okHttpClient));
  }
}
