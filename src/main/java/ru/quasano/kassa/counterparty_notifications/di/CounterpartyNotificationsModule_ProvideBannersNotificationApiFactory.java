/*
 * Builds a BannersNotificationsApi by taking an OkHttpClient and a CheckoutHostRepository from
 * their providers and passing both to the module's provideBannersNotificationApi method. create
 * only stores the module and the providers. get() resolves the providers when it is called. The
 * static provideBannersNotificationApi makes the module call and checks the result for null, so
 * get() and direct static callers share one path.
 */
package ru.quasano.kassa.counterparty_notifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.counterparty_notifications.network.BannersNotificationsApi;

public final class CounterpartyNotificationsModule_ProvideBannersNotificationApiFactory implements Factory<BannersNotificationsApi> {
  /**
   * Module instance that builds the API; get() calls it on every request.
   */
  private final CounterpartyNotificationsModule module;

  /**
   * Not resolved in the constructor, only inside get(), so the client is looked up when an API is
   * requested.
   */
  private final Provider<OkHttpClient> authorizedHttpClientProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public CounterpartyNotificationsModule_ProvideBannersNotificationApiFactory(
      CounterpartyNotificationsModule module,
      Provider<OkHttpClient> authorizedHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.authorizedHttpClientProvider = authorizedHttpClientProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public BannersNotificationsApi get() {
    // Each call resolves both providers again and calls the module again. This class keeps no
    // cached API, so any sharing of instances depends on how the providers and this factory are
    // bound.
    return provideBannersNotificationApi(module, authorizedHttpClientProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static CounterpartyNotificationsModule_ProvideBannersNotificationApiFactory create(
      CounterpartyNotificationsModule module,
      Provider<OkHttpClient> authorizedHttpClientProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new CounterpartyNotificationsModule_ProvideBannersNotificationApiFactory(module, authorizedHttpClientProvider, checkoutHostRepositoryProvider);
  }

  public static BannersNotificationsApi provideBannersNotificationApi(
      CounterpartyNotificationsModule instance, OkHttpClient authorizedHttpClient,
      CheckoutHostRepository checkoutHostRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBannersNotificationApi(authorizedHttpClient, checkoutHostRepository));
  }
}
