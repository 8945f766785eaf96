/*
 * Supplies RefundsApi objects by calling refundsApi on a held RefundsModule with a checkout host
 * repository and an OkHttpClient. get resolves both providers on each call, then routes through
 * the static refundsApi helper, which rejects a null result.
 */
package ru.quasano.kassa.refunds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.refunds.api.RefundsApi;

public final class RefundsModule_RefundsApiFactory implements Factory<RefundsApi> {
  /**
   * The module instance is kept because refundsApi is called on it as an instance method, not a
   * static one.
   */
  private final RefundsModule module;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RefundsModule_RefundsApiFactory(RefundsModule module,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RefundsApi get() {
    return refundsApi(module, checkoutHostRepositoryProvider.get(), okHttpClientProvider.get());
  }

  public static RefundsModule_RefundsApiFactory create(RefundsModule module,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RefundsModule_RefundsApiFactory(module, checkoutHostRepositoryProvider, okHttpClientProvider);
  }

  public static RefundsApi refundsApi(RefundsModule instance,
      CheckoutHostRepository checkoutHostRepository, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null RefundsApi.
    return Preconditions.checkNotNullFromProvides(instance.refundsApi(checkoutHostRepository, okHttpClient));
  }
}
