/*
 * Supplies ShopsApi objects through the held RefundsModule's shopsApi method, which takes a
 * checkout host repository, an OkHttpClient and a Jackson ObjectMapper. get asks each of the three
 * providers for a value at call time, in that order. It passes them with the module to the static
 * shopsApi helper, whose null check makes a null from the module fail fast.
 */
package ru.quasano.kassa.refunds;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.refunds.api.ShopsApi;

public final class RefundsModule_ShopsApiFactory implements Factory<ShopsApi> {
  private final RefundsModule module;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public RefundsModule_ShopsApiFactory(RefundsModule module,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ShopsApi get() {
    return shopsApi(module, checkoutHostRepositoryProvider.get(), okHttpClientProvider.get(), objectMapperProvider.get());
  }

  /**
   * create matches the constructor argument for argument and adds no checks of its own.
   */
  public static RefundsModule_ShopsApiFactory create(RefundsModule module,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new RefundsModule_ShopsApiFactory(module, checkoutHostRepositoryProvider, okHttpClientProvider, objectMapperProvider);
  }

  public static ShopsApi shopsApi(RefundsModule instance,
      CheckoutHostRepository checkoutHostRepository, OkHttpClient okHttpClient,
      ObjectMapper objectMapper) {
    // A null from the module's shopsApi raises NullPointerException here instead of reaching the
    // objects that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.shopsApi(checkoutHostRepository, okHttpClient, objectMapper));
  }
}
