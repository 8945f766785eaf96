/*
 * Supplies ConfigProvider to the dependency graph. get() resolves a Context, an AuthRepository and
 * a CheckoutHostRepository in that order, then passes them with the stored AppModule to the static
 * provideConfigProvider. That method calls AppModule.provideConfigProvider and rejects null.
 * ConfigProvider is referenced without an import, so it belongs to this package.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.quasano.kassa.core.auth.AuthRepository;

public final class AppModule_ProvideConfigProviderFactory implements Factory<ConfigProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Held as a Provider rather than a value, so the repository is only obtained when get() runs and
   * not when the factory is built.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public AppModule_ProvideConfigProviderFactory(AppModule module, Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public ConfigProvider get() {
    // All three dependencies are fetched on every call; whether they are fresh or shared instances
    // depends on how their providers are bound, not on this class.
    return provideConfigProvider(module, contextProvider.get(), authRepositoryProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static AppModule_ProvideConfigProviderFactory create(AppModule module, Provider<Context> contextProvider, Provider<AuthRepository> authRepositoryProvider, Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new AppModule_ProvideConfigProviderFactory(module, contextProvider, authRepositoryProvider, checkoutHostRepositoryProvider);
  }

  /**
   * Static so that callers holding the three values can skip the factory; a null from the module
   * becomes NullPointerException.
   */
  public static ConfigProvider provideConfigProvider(AppModule instance, Context context, AuthRepository authRepository, CheckoutHostRepository checkoutHostRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigProvider(context, authRepository, checkoutHostRepository));
  }
}
