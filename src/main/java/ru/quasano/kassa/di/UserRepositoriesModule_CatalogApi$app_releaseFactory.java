/*
 * Builds the CatalogApi through UserRepositoriesModule from a CheckoutHostRepository and an
 * OkHttpClient. Both come from providers that are resolved on every get(), host repository first,
 * and the module's result is checked for null.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.invoices.api.CatalogApi;

public final class UserRepositoriesModule_CatalogApi$app_releaseFactory implements Factory<CatalogApi> {
  private final UserRepositoriesModule module;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  /**
   * Which OkHttpClient arrives here depends on how the graph binds that type; this class accepts
   * any such binding.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public UserRepositoriesModule_CatalogApi$app_releaseFactory(UserRepositoriesModule module, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CatalogApi get() {
    // Each call re-runs the module method with both dependencies freshly resolved, so this factory
    // reuses no CatalogApi.
    return catalogApi$app_release(module, checkoutHostRepositoryProvider.get(), okHttpClientProvider.get());
  }

  public static UserRepositoriesModule_CatalogApi$app_releaseFactory create(UserRepositoriesModule module, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UserRepositoriesModule_CatalogApi$app_releaseFactory(module, checkoutHostRepositoryProvider, okHttpClientProvider);
  }

  /**
   * Null from the module becomes NullPointerException.
   */
  public static CatalogApi catalogApi$app_release(UserRepositoriesModule instance, CheckoutHostRepository checkoutHostRepository, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.catalogApi$app_release(checkoutHostRepository, okHttpClient));
  }
}
