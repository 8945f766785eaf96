/*
 * Supplies PaymentHistoryContract.Presenter objects to Dagger by delegating to
 * PaymentHistoryModule.providePaymentHistoryPresenter. Besides the module, it holds five
 * providers: an Android Context, executors, a default error handler, a caching repository typed by
 * Response<PaymentDetailsDomain> and PaymentsParams, and a failure formatter. get() reads each
 * provider once and passes the values through the static helper. That helper calls the module and
 * turns a null result into an exception.
 */
package ru.quasano.kassa.payments.paymentInfo.history.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.payments.model.PaymentDetailsDomain;
import ru.quasano.kassa.payments.model.PaymentsParams;
import ru.quasano.kassa.payments.paymentInfo.history.PaymentHistoryContract;

public final class PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory implements Factory<PaymentHistoryContract.Presenter> {
  /**
   * Kept as a plain object, so each presenter built here comes from the same module instance.
   */
  private final PaymentHistoryModule module;

  /**
   * Unlike the payment info presenter factory, this one needs a Context and has no counterparties
   * repository.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> cachingPaymentDetailsRepositoryProvider;

  private final Provider<DefaultFailureFormatter> defaultFailureFormatterProvider;

  public PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory(PaymentHistoryModule module,
      Provider<Context> contextProvider, Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> cachingPaymentDetailsRepositoryProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.cachingPaymentDetailsRepositoryProvider = cachingPaymentDetailsRepositoryProvider;
    this.defaultFailureFormatterProvider = defaultFailureFormatterProvider;
  }

  @Override
  public PaymentHistoryContract.Presenter get() {
    // The providers are read in constructor order, Context first, on every call. This class keeps
    // no presenter, so repeated calls reach the module each time.
    return providePaymentHistoryPresenter(module, contextProvider.get(), executorsProvider.get(), defaultErrorHandlerProvider.get(), cachingPaymentDetailsRepositoryProvider.get(), defaultFailureFormatterProvider.get());
  }

  public static PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory create(
      PaymentHistoryModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> cachingPaymentDetailsRepositoryProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider) {
    return new PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory(module, contextProvider, executorsProvider, defaultErrorHandlerProvider, cachingPaymentDetailsRepositoryProvider, defaultFailureFormatterProvider);
  }

  /**
   * Static entry point for callers that already hold each dependency and need no providers.
   */
  public static PaymentHistoryContract.Presenter providePaymentHistoryPresenter(
      PaymentHistoryModule instance, Context context, Executors executors,
      DefaultErrorHandler defaultErrorHandler,
      CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> cachingPaymentDetailsRepository,
      DefaultFailureFormatter defaultFailureFormatter) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentHistoryPresenter(context, executors, defaultErrorHandler, cachingPaymentDetailsRepository, defaultFailureFormatter));
  }
}
