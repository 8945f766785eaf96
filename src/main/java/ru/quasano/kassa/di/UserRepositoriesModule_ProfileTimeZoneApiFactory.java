/*
 * Delivers the TimeZoneApi made by UserRepositoriesModule.profileTimeZoneApi from an OkHttpClient
 * and a CheckoutHostRepository. Both inputs are held as providers and resolved, client first, each
 * time get() is called. The result is null-checked and not stored.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.timezone.api.TimeZoneApi;

public final class UserRepositoriesModule_ProfileTimeZoneApiFactory implements Factory<TimeZoneApi> {
  private final UserRepositoriesModule module;

  /**
   * Uses the same client-then-host order as the ProfileApi factory, which differs from the
   * catalog, invoice and payment factories.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public UserRepositoriesModule_ProfileTimeZoneApiFactory(UserRepositoriesModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public TimeZoneApi get() {
    // Each call runs the module method afresh with newly resolved inputs.
    return profileTimeZoneApi(module, okHttpClientProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static UserRepositoriesModule_ProfileTimeZoneApiFactory create(UserRepositoriesModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new UserRepositoriesModule_ProfileTimeZoneApiFactory(module, okHttpClientProvider, checkoutHostRepositoryProvider);
  }

  /**
   * Null from the module raises NullPointerException here.
   */
  public static TimeZoneApi profileTimeZoneApi(UserRepositoriesModule instance, OkHttpClient okHttpClient, CheckoutHostRepository checkoutHostRepository) {
    return Preconditions.checkNotNullFromProvides(instance.profileTimeZoneApi(okHttpClient, checkoutHostRepository));
  }
}
