/*
 * Supplies AuthErrorContract.Presenter instances by delegating to
 * AuthErrorModule.provideAuthErrorPresenter, passing it an Executors, an AuthHandler and a
 * DefaultErrorHandler taken from providers. The module instance is kept for the factory's whole
 * life, so every presenter comes from the same module object. get() fetches the three dependencies
 * and routes them through the static provideAuthErrorPresenter.
 */
package ru.quasano.kassa.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.auth.AuthErrorContract;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.auth.AuthHandler;

public final class AuthErrorModule_ProvideAuthErrorPresenterFactory implements Factory<AuthErrorContract.Presenter> {
  private final AuthErrorModule module;

  private final Provider<Executors> executorsProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  public AuthErrorModule_ProvideAuthErrorPresenterFactory(AuthErrorModule module,
      Provider<Executors> executorsProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.module = module;
    this.executorsProvider = executorsProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  @Override
  public AuthErrorContract.Presenter get() {
    return provideAuthErrorPresenter(module, executorsProvider.get(), authHandlerProvider.get(), defaultErrorHandlerProvider.get());
  }

  public static AuthErrorModule_ProvideAuthErrorPresenterFactory create(AuthErrorModule module,
      Provider<Executors> executorsProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new AuthErrorModule_ProvideAuthErrorPresenterFactory(module, executorsProvider, authHandlerProvider, defaultErrorHandlerProvider);
  }

  public static AuthErrorContract.Presenter provideAuthErrorPresenter(AuthErrorModule instance,
      Executors executors, AuthHandler authHandler, DefaultErrorHandler defaultErrorHandler) {
    // The module method decides which Presenter implementation to return. checkNotNullFromProvides
    // throws a NullPointerException if that method returns null, so this method never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthErrorPresenter(executors, authHandler, defaultErrorHandler));
  }
}
