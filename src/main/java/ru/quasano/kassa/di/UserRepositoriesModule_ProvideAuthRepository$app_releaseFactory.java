/*
 * Creates the AuthRepository via UserRepositoriesModule from a Context and a
 * CheckoutHostRepository, each taken from its provider when get() runs, Context first. The
 * module's result is checked for null and returned without being cached here.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.auth.AuthRepository;

public final class UserRepositoriesModule_ProvideAuthRepository$app_releaseFactory implements Factory<AuthRepository> {
  private final UserRepositoriesModule module;

  private final Provider<Context> contextProvider;

  /**
   * The same CheckoutHostRepository type feeds the API factories in this package, so it is a
   * shared input for this repository and those APIs.
   */
  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public UserRepositoriesModule_ProvideAuthRepository$app_releaseFactory(UserRepositoriesModule module, Provider<Context> contextProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public AuthRepository get() {
    // Every call re-runs the module method with freshly resolved inputs.
    return provideAuthRepository$app_release(module, contextProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static UserRepositoriesModule_ProvideAuthRepository$app_releaseFactory create(UserRepositoriesModule module, Provider<Context> contextProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new UserRepositoriesModule_ProvideAuthRepository$app_releaseFactory(module, contextProvider, checkoutHostRepositoryProvider);
  }

  /**
   * Null from the module becomes a NullPointerException.
   */
  public static AuthRepository provideAuthRepository$app_release(UserRepositoriesModule instance, Context context, CheckoutHostRepository checkoutHostRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository$app_release(context, checkoutHostRepository));
  }
}
