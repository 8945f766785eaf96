/*
 * Builds the payment-filters presenter for Dagger. The module instance is held directly, and the
 * context, executors, error handler, filters repository, reporter and time-zone storage each
 * arrive as a provider. On each get() the factory pulls one value from every provider and passes
 * them to the static providePaymentFiltersPresenter. That method calls the module's method of the
 * same name and rejects a null result.
 */
package ru.quasano.kassa.payments.paymentFilters.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.payments.paymentFilters.PaymentFiltersContract;
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class PaymentFiltersModule_ProvidePaymentFiltersPresenterFactory implements Factory<PaymentFiltersContract.Presenter> {
  private final PaymentFiltersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<PaymentFiltersRepository> paymentFiltersRepositoryProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  /**
   * Only stores the module and the providers. No dependency is resolved until get() runs.
   */
  public PaymentFiltersModule_ProvidePaymentFiltersPresenterFactory(PaymentFiltersModule module,
      Provider<Context> contextProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<PaymentFiltersRepository> paymentFiltersRepositoryProvider,
      Provider<Reporter> reporterProvider, Provider<TimeZoneStorage> timeZoneStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.paymentFiltersRepositoryProvider = paymentFiltersRepositoryProvider;
    this.reporterProvider = reporterProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
  }

  @Override
  public PaymentFiltersContract.Presenter get() {
    // Every provider is asked once per call and nothing is cached here, so whether repeated calls
    // share a presenter depends on the module method and the providers' own scoping. The argument
    // order must match providePaymentFiltersPresenter: context, executors, error handler,
    // repository, reporter, time-zone storage.
    return providePaymentFiltersPresenter(module, contextProvider.get(), executorsProvider.get(), defaultErrorHandlerProvider.get(), paymentFiltersRepositoryProvider.get(), reporterProvider.get(), timeZoneStorageProvider.get());
  }

  /**
   * Static wiring entry point that forwards its arguments unchanged to the constructor.
   */
  public static PaymentFiltersModule_ProvidePaymentFiltersPresenterFactory create(
      PaymentFiltersModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<PaymentFiltersRepository> paymentFiltersRepositoryProvider,
      Provider<Reporter> reporterProvider, Provider<TimeZoneStorage> timeZoneStorageProvider) {
    return new PaymentFiltersModule_ProvidePaymentFiltersPresenterFactory(module, contextProvider, executorsProvider, defaultErrorHandlerProvider, paymentFiltersRepositoryProvider, reporterProvider, timeZoneStorageProvider);
  }

  /**
   * Lets a caller build the presenter from values already in hand, without a factory. If the
   * module method returns null, checkNotNullFromProvides throws a NullPointerException here rather
   * than letting a null presenter reach its user.
   */
  public static PaymentFiltersContract.Presenter providePaymentFiltersPresenter(
      PaymentFiltersModule instance, Context context, Executors executors,
      DefaultErrorHandler defaultErrorHandler, PaymentFiltersRepository paymentFiltersRepository,
      Reporter reporter, TimeZoneStorage timeZoneStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentFiltersPresenter(context, executors, defaultErrorHandler, paymentFiltersRepository, reporter, timeZoneStorage));
  }
}
