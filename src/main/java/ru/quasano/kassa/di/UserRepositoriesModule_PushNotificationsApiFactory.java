/*
 * Creates PushNotificationsApi from an OkHttpClient and a CheckoutHostRepository, which get()
 * resolves in that order before calling the module's pushNotificationsApi. The module receives the
 * CheckoutHostRepository as it is resolved at the time of each get(). Nothing in this class fixes
 * its values when the factory is constructed.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.notifications.api.PushNotificationsApi;

public final class UserRepositoriesModule_PushNotificationsApiFactory implements Factory<PushNotificationsApi> {
  private final UserRepositoriesModule module;

  /**
   * Held as a Provider, so the client is obtained only when an API instance is requested.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public UserRepositoriesModule_PushNotificationsApiFactory(UserRepositoriesModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public PushNotificationsApi get() {
    return pushNotificationsApi(module, okHttpClientProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static UserRepositoriesModule_PushNotificationsApiFactory create(UserRepositoriesModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new UserRepositoriesModule_PushNotificationsApiFactory(module, okHttpClientProvider, checkoutHostRepositoryProvider);
  }

  public static PushNotificationsApi pushNotificationsApi(UserRepositoriesModule instance, OkHttpClient okHttpClient, CheckoutHostRepository checkoutHostRepository) {
    // A null API from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.pushNotificationsApi(okHttpClient, checkoutHostRepository));
  }
}
