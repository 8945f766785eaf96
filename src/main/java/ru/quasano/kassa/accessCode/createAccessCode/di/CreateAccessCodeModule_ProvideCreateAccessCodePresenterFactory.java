/*
 * Supplies the create-access-code presenter from four dependencies: a context, an auth handler,
 * executors and a default error handler, each resolved from its provider and passed to
 * CreateAccessCodeModule. The component makes this object with create() and calls get() per
 * request. get() forwards to the static provideCreateAccessCodePresenter, which can also be called
 * directly with ready values. Unlike the change flow, no reporter is passed to this presenter.
 */
package ru.quasano.kassa.accessCode.createAccessCode.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.auth.AuthHandler;

public final class CreateAccessCodeModule_ProvideCreateAccessCodePresenterFactory implements Factory<CreateAccessCodeContract.Presenter> {
  private final CreateAccessCodeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  public CreateAccessCodeModule_ProvideCreateAccessCodePresenterFactory(
      CreateAccessCodeModule module, Provider<Context> contextProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  /**
   * Resolves all four providers on every call and asks the module again; no presenter is cached
   * here.
   */
  @Override
  public CreateAccessCodeContract.Presenter get() {
    return provideCreateAccessCodePresenter(
        module, contextProvider.get(), authHandlerProvider.get(), executorsProvider.get(),
        defaultErrorHandlerProvider.get());
  }

  public static CreateAccessCodeModule_ProvideCreateAccessCodePresenterFactory create(
      CreateAccessCodeModule module, Provider<Context> contextProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new CreateAccessCodeModule_ProvideCreateAccessCodePresenterFactory(
        module, contextProvider, authHandlerProvider, executorsProvider,
        defaultErrorHandlerProvider);
  }

  /**
   * The argument order must match the module method's parameters, because the values are forwarded
   * positionally.
   */
  public static CreateAccessCodeContract.Presenter provideCreateAccessCodePresenter(
      CreateAccessCodeModule instance, Context context, AuthHandler authHandler,
      Executors executors, DefaultErrorHandler defaultErrorHandler) {
    // Throws if the module returns null, so a missing presenter surfaces at creation and not at
    // first use in the fragment.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCreateAccessCodePresenter(context, authHandler, executors, defaultErrorHandler));
  }
}
