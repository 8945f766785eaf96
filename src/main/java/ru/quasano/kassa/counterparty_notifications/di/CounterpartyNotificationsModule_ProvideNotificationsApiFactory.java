/*
 * Produces a CounterpartyNotificationsApi from an OkHttpClient and a CheckoutHostRepository, which
 * it takes from providers and hands to the module's provideNotificationsApi method. The
 * constructor and create only store references. get() resolves both providers at call time and
 * routes through the static provideNotificationsApi, which adds a null check on the module's
 * result.
 */
package ru.quasano.kassa.counterparty_notifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.counterparty_notifications.network.CounterpartyNotificationsApi;

public final class CounterpartyNotificationsModule_ProvideNotificationsApiFactory implements Factory<CounterpartyNotificationsApi> {
  /**
   * The module's provideNotificationsApi method does the real construction; this factory only
   * forwards arguments to it.
   */
  private final CounterpartyNotificationsModule module;

  private final Provider<OkHttpClient> authorizedHttpClientProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public CounterpartyNotificationsModule_ProvideNotificationsApiFactory(
      CounterpartyNotificationsModule module,
      Provider<OkHttpClient> authorizedHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.authorizedHttpClientProvider = authorizedHttpClientProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public CounterpartyNotificationsApi get() {
    // Both dependencies are fetched fresh from their providers on each call, and no result is
    // cached here.
    return provideNotificationsApi(module, authorizedHttpClientProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static CounterpartyNotificationsModule_ProvideNotificationsApiFactory create(
      CounterpartyNotificationsModule module,
      Provider<OkHttpClient> authorizedHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new CounterpartyNotificationsModule_ProvideNotificationsApiFactory(module, authorizedHttpClientProvider, checkoutHostRepositoryProvider);
  }

  public static CounterpartyNotificationsApi provideNotificationsApi(
      CounterpartyNotificationsModule instance, OkHttpClient authorizedHttpClient,
      CheckoutHostRepository checkoutHostRepository) {
    // Fails with a NullPointerException instead of returning null when the module method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApi(authorizedHttpClient, checkoutHostRepository));
  }
}
