/*
 * Supplies the change-access-code presenter from five dependencies: a context, an auth handler,
 * executors, a default error handler and a reporter, each taken from its own provider and passed
 * to ChangeAccessCodeModule. The component makes this object through create() and calls get()
 * whenever a presenter is needed. get() resolves every provider afresh and forwards to the static
 * provideChangeAccessCodePresenter, which the component can also call directly with ready values.
 * A null from the module becomes an exception, never a null presenter.
 */
package ru.quasano.kassa.accessCode.changeAccessCode.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeContract;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.auth.AuthHandler;
import ru.quasano.kassa.core.metrica.Reporter;

public final class ChangeAccessCodeModule_ProvideChangeAccessCodePresenterFactory implements Factory<ChangeAccessCodeContract.Presenter> {
  private final ChangeAccessCodeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<Reporter> reporterProvider;

  public ChangeAccessCodeModule_ProvideChangeAccessCodePresenterFactory(
      ChangeAccessCodeModule module, Provider<Context> contextProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<Reporter> reporterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.reporterProvider = reporterProvider;
  }

  /**
   * Each call resolves all five providers and asks the module again, so nothing in this method
   * caches or reuses a presenter.
   */
  @Override
  public ChangeAccessCodeContract.Presenter get() {
    return provideChangeAccessCodePresenter(
        module, contextProvider.get(), authHandlerProvider.get(), executorsProvider.get(),
        defaultErrorHandlerProvider.get(), reporterProvider.get());
  }

  public static ChangeAccessCodeModule_ProvideChangeAccessCodePresenterFactory create(
      ChangeAccessCodeModule module, Provider<Context> contextProvider,
      Provider<AuthHandler> authHandlerProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<Reporter> reporterProvider) {
    return new ChangeAccessCodeModule_ProvideChangeAccessCodePresenterFactory(
        module, contextProvider, authHandlerProvider, executorsProvider,
        defaultErrorHandlerProvider, reporterProvider);
  }

  /**
   * The argument order must match the module method's parameters, because the values are forwarded
   * positionally.
   */
  public static ChangeAccessCodeContract.Presenter provideChangeAccessCodePresenter(
      ChangeAccessCodeModule instance, Context context, AuthHandler authHandler,
      Executors executors, DefaultErrorHandler defaultErrorHandler, Reporter reporter) {
    // Throws at once if the module returns null, so a missing presenter fails here rather than
    // later in the fragment.
    return Preconditions.checkNotNullFromProvides(
        instance.provideChangeAccessCodePresenter(context, authHandler, executors, defaultErrorHandler, reporter));
  }
}
