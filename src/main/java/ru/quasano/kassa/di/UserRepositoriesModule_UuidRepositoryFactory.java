/*
 * Produces UUIDRepository from a Context and a CheckoutHostRepository through the module's
 * uuidRepository. get() resolves the context first and the host repository second, then calls the
 * module. Both providers are read on every call and nothing is kept between calls.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.auth.UUIDRepository;
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;

public final class UserRepositoriesModule_UuidRepositoryFactory implements Factory<UUIDRepository> {
  private final UserRepositoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public UserRepositoriesModule_UuidRepositoryFactory(UserRepositoriesModule module, Provider<Context> contextProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public UUIDRepository get() {
    // Both providers are re-read on each call, so the scoping of the Context and
    // CheckoutHostRepository bindings decides whether instances are shared.
    return uuidRepository(module, contextProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static UserRepositoriesModule_UuidRepositoryFactory create(UserRepositoriesModule module, Provider<Context> contextProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new UserRepositoriesModule_UuidRepositoryFactory(module, contextProvider, checkoutHostRepositoryProvider);
  }

  public static UUIDRepository uuidRepository(UserRepositoriesModule instance, Context context, CheckoutHostRepository checkoutHostRepository) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.uuidRepository(context, checkoutHostRepository));
  }
}
