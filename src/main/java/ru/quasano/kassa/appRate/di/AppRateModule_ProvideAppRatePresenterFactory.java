/*
 * Builds the app-rate presenter for injection by handing four dependencies to
 * AppRateModule.provideAppRatePresenter. The constructor or create stores the module and one
 * provider per dependency. Each get call then resolves those providers and passes the values, in
 * order, to the static provideAppRatePresenter. That method forwards them to the module and
 * rejects a null result.
 */
package ru.quasano.kassa.appRate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.appRate.AppRateContract;
import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.repositories.rate.AppRateRepository;

public final class AppRateModule_ProvideAppRatePresenterFactory implements Factory<AppRateContract.Presenter> {
  /**
   * Module whose provideAppRatePresenter method actually builds the presenter; the same instance
   * is used on every get.
   */
  private final AppRateModule module;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultFailureFormatter> defaultFailureFormatterProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<AppRateRepository> repositoryProvider;

  public AppRateModule_ProvideAppRatePresenterFactory(AppRateModule module,
      Provider<Executors> executorsProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<AppRateRepository> repositoryProvider) {
    this.module = module;
    this.executorsProvider = executorsProvider;
    this.defaultFailureFormatterProvider = defaultFailureFormatterProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here: each call asks all four providers again, left to right, and runs the
   * module method anew, so any reuse of one presenter must come from the providers or the module.
   */
  @Override
  public AppRateContract.Presenter get() {
    return provideAppRatePresenter(module, executorsProvider.get(), defaultFailureFormatterProvider.get(), defaultErrorHandlerProvider.get(), repositoryProvider.get());
  }

  public static AppRateModule_ProvideAppRatePresenterFactory create(AppRateModule module,
      Provider<Executors> executorsProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<AppRateRepository> repositoryProvider) {
    return new AppRateModule_ProvideAppRatePresenterFactory(module, executorsProvider, defaultFailureFormatterProvider, defaultErrorHandlerProvider, repositoryProvider);
  }

  /**
   * Lets callers that hold plain instances skip the providers; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so a null presenter never leaves this method.
   */
  public static AppRateContract.Presenter provideAppRatePresenter(AppRateModule instance,
      Executors executors, DefaultFailureFormatter defaultFailureFormatter,
      DefaultErrorHandler defaultErrorHandler, AppRateRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRatePresenter(executors, defaultFailureFormatter, defaultErrorHandler, repository));
  }
}
