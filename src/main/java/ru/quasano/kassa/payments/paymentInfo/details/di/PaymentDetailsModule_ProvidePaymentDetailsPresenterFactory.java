/*
 * Builds the payment-details presenter. It takes the module instance plus eight providers, among
 * them a CachingRepository typed over Response<PaymentDetailsDomain> and PaymentsParams, and
 * separate capture, cancel and app-rate repositories. On each get() it resolves all eight and
 * passes them to the static providePaymentDetailsPresenter. That method delegates to the module
 * and throws if the module returns null.
 */
package ru.quasano.kassa.payments.paymentInfo.details.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.rate.AppRateRepository;
import ru.quasano.kassa.payments.model.PaymentDetailsDomain;
import ru.quasano.kassa.payments.model.PaymentsParams;
import ru.quasano.kassa.payments.paymentInfo.details.PaymentDetailsContract;
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.CancelPaymentRepository;
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.CapturePaymentRepository;

public final class PaymentDetailsModule_ProvidePaymentDetailsPresenterFactory implements Factory<PaymentDetailsContract.Presenter> {
  private final PaymentDetailsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<Reporter> reporterProvider;

  /**
   * Dagger matches this binding on the full generic type. Only a binding for CachingRepository
   * with exactly these two type arguments satisfies it.
   */
  private final Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider;

  private final Provider<CapturePaymentRepository> capturePaymentRepositoryProvider;

  private final Provider<CancelPaymentRepository> cancelPaymentRepositoryProvider;

  private final Provider<AppRateRepository> appRateRepositoryProvider;

  /**
   * Takes the error handler before the executors, and create and get() keep that same order.
   * Because the two have different types, a mismatch fails at compile time instead of silently
   * swapping values.
   */
  public PaymentDetailsModule_ProvidePaymentDetailsPresenterFactory(PaymentDetailsModule module,
      Provider<Context> contextProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<Executors> executorsProvider, Provider<Reporter> reporterProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider,
      Provider<CapturePaymentRepository> capturePaymentRepositoryProvider,
      Provider<CancelPaymentRepository> cancelPaymentRepositoryProvider,
      Provider<AppRateRepository> appRateRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.executorsProvider = executorsProvider;
    this.reporterProvider = reporterProvider;
    this.paymentDetailsRepositoryProvider = paymentDetailsRepositoryProvider;
    this.capturePaymentRepositoryProvider = capturePaymentRepositoryProvider;
    this.cancelPaymentRepositoryProvider = cancelPaymentRepositoryProvider;
    this.appRateRepositoryProvider = appRateRepositoryProvider;
  }

  @Override
  public PaymentDetailsContract.Presenter get() {
    // Resolves all eight providers on every call, before the module method runs, and caches
    // nothing in this class. An exception from any one provider aborts presenter creation.
    return providePaymentDetailsPresenter(module, contextProvider.get(), defaultErrorHandlerProvider.get(), executorsProvider.get(), reporterProvider.get(), paymentDetailsRepositoryProvider.get(), capturePaymentRepositoryProvider.get(), cancelPaymentRepositoryProvider.get(), appRateRepositoryProvider.get());
  }

  /**
   * Static wiring entry point that forwards its arguments unchanged to the constructor.
   */
  public static PaymentDetailsModule_ProvidePaymentDetailsPresenterFactory create(
      PaymentDetailsModule module, Provider<Context> contextProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<Executors> executorsProvider, Provider<Reporter> reporterProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider,
      Provider<CapturePaymentRepository> capturePaymentRepositoryProvider,
      Provider<CancelPaymentRepository> cancelPaymentRepositoryProvider,
      Provider<AppRateRepository> appRateRepositoryProvider) {
    return new PaymentDetailsModule_ProvidePaymentDetailsPresenterFactory(module, contextProvider, defaultErrorHandlerProvider, executorsProvider, reporterProvider, paymentDetailsRepositoryProvider, capturePaymentRepositoryProvider, cancelPaymentRepositoryProvider, appRateRepositoryProvider);
  }

  /**
   * Lets a caller build the presenter from ready values. If the module returns null,
   * checkNotNullFromProvides turns it into a NullPointerException at creation time.
   */
  public static PaymentDetailsContract.Presenter providePaymentDetailsPresenter(
      PaymentDetailsModule instance, Context context,
      DefaultErrorHandler defaultErrorHandler, Executors executors, Reporter reporter,
      CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> paymentDetailsRepository,
      CapturePaymentRepository capturePaymentRepository,
      CancelPaymentRepository cancelPaymentRepository, AppRateRepository appRateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentDetailsPresenter(context, defaultErrorHandler, executors, reporter, paymentDetailsRepository, capturePaymentRepository, cancelPaymentRepository, appRateRepository));
  }
}
