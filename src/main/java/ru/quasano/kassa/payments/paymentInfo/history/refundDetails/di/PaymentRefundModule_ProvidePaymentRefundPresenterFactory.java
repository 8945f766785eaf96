/*
 * Supplies PaymentRefundContract.Presenter for injection by delegating to
 * PaymentRefundModule.providePaymentRefundPresenter. The constructor and create only store the
 * module and five providers: refund repository, details-id repository, failure formatter,
 * executors and error handler. Nothing is resolved until get(). get() then takes a value from
 * every provider and passes them, with the module, to the static providePaymentRefundPresenter,
 * which refuses a null presenter.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundContract;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundDetailsIdRepository;

public final class PaymentRefundModule_ProvidePaymentRefundPresenterFactory implements Factory<PaymentRefundContract.Presenter> {
  /**
   * The module whose method actually builds the presenter; it is kept so that every get() can call
   * it again.
   */
  private final PaymentRefundModule module;

  private final Provider<PaymentRefundContract.Repository> paymentRefundDetailsProvider;

  private final Provider<PaymentRefundDetailsIdRepository> paymentRefundDetailsIdRepositoryProvider;

  private final Provider<DefaultFailureFormatter> defaultFailureFormatterProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  public PaymentRefundModule_ProvidePaymentRefundPresenterFactory(PaymentRefundModule module,
      Provider<PaymentRefundContract.Repository> paymentRefundDetailsProvider,
      Provider<PaymentRefundDetailsIdRepository> paymentRefundDetailsIdRepositoryProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider,
      Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.module = module;
    this.paymentRefundDetailsProvider = paymentRefundDetailsProvider;
    this.paymentRefundDetailsIdRepositoryProvider = paymentRefundDetailsIdRepositoryProvider;
    this.defaultFailureFormatterProvider = defaultFailureFormatterProvider;
    this.executorsProvider = executorsProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  @Override
  public PaymentRefundContract.Presenter get() {
    // Every call asks each provider again, so whether the presenter receives shared or fresh
    // dependencies depends on how those providers are scoped. The argument order must match the
    // static method's parameter list.
    return providePaymentRefundPresenter(module, paymentRefundDetailsProvider.get(), paymentRefundDetailsIdRepositoryProvider.get(), defaultFailureFormatterProvider.get(), executorsProvider.get(), defaultErrorHandlerProvider.get());
  }

  public static PaymentRefundModule_ProvidePaymentRefundPresenterFactory create(
      PaymentRefundModule module,
      Provider<PaymentRefundContract.Repository> paymentRefundDetailsProvider,
      Provider<PaymentRefundDetailsIdRepository> paymentRefundDetailsIdRepositoryProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider,
      Provider<Executors> executorsProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new PaymentRefundModule_ProvidePaymentRefundPresenterFactory(module, paymentRefundDetailsProvider, paymentRefundDetailsIdRepositoryProvider, defaultFailureFormatterProvider, executorsProvider, defaultErrorHandlerProvider);
  }

  public static PaymentRefundContract.Presenter providePaymentRefundPresenter(
      PaymentRefundModule instance, PaymentRefundContract.Repository paymentRefundDetails,
      PaymentRefundDetailsIdRepository paymentRefundDetailsIdRepository,
      DefaultFailureFormatter defaultFailureFormatter, Executors executors,
      DefaultErrorHandler defaultErrorHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // presenter obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRefundPresenter(paymentRefundDetails, paymentRefundDetailsIdRepository, defaultFailureFormatter, executors, defaultErrorHandler));
  }
}
