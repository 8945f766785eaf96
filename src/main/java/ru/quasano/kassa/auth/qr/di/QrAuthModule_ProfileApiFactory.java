/*
 * Dagger factory that yields a ContentApi from QrAuthModule.profileApi, using an OkHttpClient and
 * a CheckoutHostRepository. create wires the module with both providers. get draws one value from
 * each provider and hands them to the static profileApi, which calls the module and refuses a null
 * result. The static method can also be called directly when both arguments are already in hand.
 */
package ru.quasano.kassa.auth.qr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.auth.qr.api.ContentApi;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;

public final class QrAuthModule_ProfileApiFactory implements Factory<ContentApi> {
  private final QrAuthModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public QrAuthModule_ProfileApiFactory(QrAuthModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public ContentApi get() {
    // Both dependencies are fetched from their providers on every call, the client first and the
    // host repository second.
    return profileApi(module, okHttpClientProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static QrAuthModule_ProfileApiFactory create(QrAuthModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new QrAuthModule_ProfileApiFactory(module, okHttpClientProvider, checkoutHostRepositoryProvider);
  }

  public static ContentApi profileApi(QrAuthModule instance, OkHttpClient okHttpClient,
      CheckoutHostRepository checkoutHostRepository) {
    // A null from the module method becomes a NullPointerException here and never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.profileApi(okHttpClient, checkoutHostRepository));
  }
}
