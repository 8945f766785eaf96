/*
 * Supplies the payment receipt presenter on request: get resolves each of the four dependency
 * providers, then passes the module and the resolved values to the static
 * providePaymentReceiptPresenter, which delegates construction to the module's own method. The
 * constructor and the static create only store the module and providers, so nothing is resolved
 * until get is called. The static method can also be called directly with dependencies that are
 * already resolved, skipping the providers.
 */
package ru.quasano.kassa.payments.paymentReceipt.di;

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
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptContract;

public final class PaymentReceiptModule_ProvidePaymentReceiptPresenterFactory implements Factory<PaymentReceiptContract.Presenter> {
  /**
   * Module instance whose provider method builds the presenter; it is set once and never replaced.
   */
  private final PaymentReceiptModule module;

  private final Provider<Executors> executorsProvider;

  /**
   * Cached payment details responses keyed by PaymentsParams, handed unchanged to the module
   * method.
   */
  private final Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<DefaultFailureFormatter> defaultFailureFormatterProvider;

  public PaymentReceiptModule_ProvidePaymentReceiptPresenterFactory(PaymentReceiptModule module,
      Provider<Executors> executorsProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider) {
    this.module = module;
    this.executorsProvider = executorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.defaultFailureFormatterProvider = defaultFailureFormatterProvider;
  }

  @Override
  public PaymentReceiptContract.Presenter get() {
    // Asks the module for a presenter on every call; any reuse of one instance has to come from
    // scoping outside this class.
    return providePaymentReceiptPresenter(module, executorsProvider.get(), repositoryProvider.get(), defaultErrorHandlerProvider.get(), defaultFailureFormatterProvider.get());
  }

  public static PaymentReceiptModule_ProvidePaymentReceiptPresenterFactory create(
      PaymentReceiptModule module, Provider<Executors> executorsProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider) {
    return new PaymentReceiptModule_ProvidePaymentReceiptPresenterFactory(module, executorsProvider, repositoryProvider, defaultErrorHandlerProvider, defaultFailureFormatterProvider);
  }

  public static PaymentReceiptContract.Presenter providePaymentReceiptPresenter(
      PaymentReceiptModule instance, Executors executors,
      CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> repository,
      DefaultErrorHandler defaultErrorHandler,
      DefaultFailureFormatter defaultFailureFormatter) {
    // A null returned by the module is rejected here with a NullPointerException from
    // checkNotNullFromProvides, so it never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentReceiptPresenter(executors, repository, defaultErrorHandler, defaultFailureFormatter));
  }
}
