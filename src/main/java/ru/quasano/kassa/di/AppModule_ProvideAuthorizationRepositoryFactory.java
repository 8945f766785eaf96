/*
 * Provides the SDK's WebAuthorizationRepository by handing a Context and the
 * CheckoutHostRepository to AppModule.provideAuthorizationRepository. Both providers are stored at
 * construction and resolved on every get(), the Context first. The static method then returns the
 * module's result or throws a NullPointerException if it is null.
 */
package ru.quasano.kassa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository;
import ru.evtatia.sdk.auth.api.webAuthorization.WebAuthorizationRepository;

public final class AppModule_ProvideAuthorizationRepositoryFactory implements Factory<WebAuthorizationRepository> {
  private final AppModule module;

  /**
   * The provider is named for an application Context, but only the binding behind it decides which
   * Context is actually passed.
   */
  private final Provider<Context> appContextProvider;

  /**
   * The same CheckoutHostRepository type also feeds DeveloperOptionsModule's interactor, so each
   * receives whatever instance that binding yields per request.
   */
  private final Provider<CheckoutHostRepository> checkoutHostRepositoryProvider;

  public AppModule_ProvideAuthorizationRepositoryFactory(AppModule module,
      Provider<Context> appContextProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.checkoutHostRepositoryProvider = checkoutHostRepositoryProvider;
  }

  @Override
  public WebAuthorizationRepository get() {
    return provideAuthorizationRepository(module, appContextProvider.get(), checkoutHostRepositoryProvider.get());
  }

  public static AppModule_ProvideAuthorizationRepositoryFactory create(AppModule module,
      Provider<Context> appContextProvider,
      Provider<CheckoutHostRepository> checkoutHostRepositoryProvider) {
    return new AppModule_ProvideAuthorizationRepositoryFactory(module, appContextProvider, checkoutHostRepositoryProvider);
  }

  public static WebAuthorizationRepository provideAuthorizationRepository(AppModule instance,
      Context appContext, CheckoutHostRepository checkoutHostRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationRepository(appContext, checkoutHostRepository));
  }
}
