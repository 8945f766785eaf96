/*
 * Builds an EnterAccessCodeContract.Presenter for Dagger by delegating to
 * EnterAccessCodeModule.provideEnterAccessCodePresenter. The factory holds the module plus
 * providers for Context, AuthHandler, Executors and DefaultErrorHandler. get() resolves all four
 * and passes them, with the module, to the static provideEnterAccessCodePresenter, which rejects a
 * null result. create() and the constructor only store these references, so no dependency is
 * resolved until get() runs.
 */
package ru.quasano.kassa.accessCode.enterAccessCode.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodeContract;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.auth.AuthHandler;

public final class EnterAccessCodeModule_ProvideEnterAccessCodePresenterFactory implements Factory<EnterAccessCodeContract.Presenter> {
  private final EnterAccessCodeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  public EnterAccessCodeModule_ProvideEnterAccessCodePresenterFactory(EnterAccessCodeModule module,
      Provider<Context> contextProvider, Provider<AuthHandler> authHandlerProvider,
      Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  @Override
  public EnterAccessCodeContract.Presenter get() {
    // Each call asks every provider again, so whether the presenter or its inputs are shared
    // depends on how those providers are scoped.
    return provideEnterAccessCodePresenter(module, contextProvider.get(), authHandlerProvider.get(), executorsProvider.get(), defaultErrorHandlerProvider.get());
  }

  public static EnterAccessCodeModule_ProvideEnterAccessCodePresenterFactory create(
      EnterAccessCodeModule module, Provider<Context> contextProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new EnterAccessCodeModule_ProvideEnterAccessCodePresenterFactory(module, contextProvider, authHandlerProvider, executorsProvider, defaultErrorHandlerProvider);
  }

  public static EnterAccessCodeContract.Presenter provideEnterAccessCodePresenter(
      EnterAccessCodeModule instance, Context context, AuthHandler authHandler, Executors executors,
      DefaultErrorHandler defaultErrorHandler) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter never
    // reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideEnterAccessCodePresenter(context, authHandler, executors, defaultErrorHandler));
  }
}
