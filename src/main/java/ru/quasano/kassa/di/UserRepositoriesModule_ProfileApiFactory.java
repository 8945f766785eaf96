/*
 * Provides the ProfileApi built by UserRepositoriesModule from an OkHttpClient and a
 * CheckoutHostRepository. Unlike the catalog, invoice and payment factories, the client comes
 * first here, so on each get() the client provider runs before the host repository provider.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.api.profile.ProfileApi;

public final class UserRepositoriesModule_ProfileApiFactory implements Factory<ProfileApi> {
  private final UserRepositoriesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public UserRepositoriesModule_ProfileApiFactory(UserRepositoriesModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public ProfileApi get() {
    // No ProfileApi is kept between calls; the module decides whether repeated calls share an
    // instance.
    return profileApi(module, okHttpClientProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static UserRepositoriesModule_ProfileApiFactory create(UserRepositoriesModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new UserRepositoriesModule_ProfileApiFactory(module, okHttpClientProvider, checkoutHostRepositoryProvider);
  }

  /**
   * Argument order is client, then host repository, matching the module method. A null result
   * throws NullPointerException.
   */
  public static ProfileApi profileApi(UserRepositoriesModule instance, OkHttpClient okHttpClient, CheckoutHostRepository checkoutHostRepository) {
    return Preconditions.checkNotNullFromProvides(instance.profileApi(okHttpClient, checkoutHostRepository));
  }
}
