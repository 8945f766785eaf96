/*
 * Supplies the payment receipt details presenter by delegating to the module's
 * providePaymentReceiptDetailsPresenter method. The module and five providers are held from
 * construction. On each get, the providers for context, executors, caching repository, receipt
 * repository and error handler are resolved in that order and passed to the static helper. That
 * helper calls the module method and rejects a null presenter. The caching repository is
 * parameterised with Response<PaymentDetailsDomain> and PaymentsParams, matching the generic type
 * the module method expects.
 */
package ru.quasano.kassa.payments.paymentReceipt.details.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.payments.model.PaymentDetailsDomain;
import ru.quasano.kassa.payments.model.PaymentsParams;
import ru.quasano.kassa.payments.paymentReceipt.details.PaymentReceiptDetailsContract;
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptRepository;

public final class PaymentReceiptDetailsModule_ProvidePaymentReceiptDetailsPresenterFactory implements Factory<PaymentReceiptDetailsContract.Presenter> {
  /**
   * Called directly rather than through a provider, so it must be non-null when get runs.
   */
  private final PaymentReceiptDetailsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Executors> executorsProvider;

  /**
   * Dagger matches bindings on the full generic type, so only a binding for exactly this
   * CachingRepository parameterisation can satisfy this provider.
   */
  private final Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider;

  private final Provider<PaymentReceiptRepository> paymentReceiptRepositoryProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  public PaymentReceiptDetailsModule_ProvidePaymentReceiptDetailsPresenterFactory(
      PaymentReceiptDetailsModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider,
      Provider<PaymentReceiptRepository> paymentReceiptRepositoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.paymentReceiptRepositoryProvider = paymentReceiptRepositoryProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  @Override
  public PaymentReceiptDetailsContract.Presenter get() {
    // Each call resolves all five providers first and then asks the module for a presenter; a
    // provider that throws prevents the module method from running.
    return providePaymentReceiptDetailsPresenter(module, contextProvider.get(), executorsProvider.get(), repositoryProvider.get(), paymentReceiptRepositoryProvider.get(), defaultErrorHandlerProvider.get());
  }

  public static PaymentReceiptDetailsModule_ProvidePaymentReceiptDetailsPresenterFactory create(
      PaymentReceiptDetailsModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider,
      Provider<PaymentReceiptRepository> paymentReceiptRepositoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new PaymentReceiptDetailsModule_ProvidePaymentReceiptDetailsPresenterFactory(module, contextProvider, executorsProvider, repositoryProvider, paymentReceiptRepositoryProvider, defaultErrorHandlerProvider);
  }

  public static PaymentReceiptDetailsContract.Presenter providePaymentReceiptDetailsPresenter(
      PaymentReceiptDetailsModule instance, Context context, Executors executors,
      CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> repository,
      PaymentReceiptRepository paymentReceiptRepository,
      DefaultErrorHandler defaultErrorHandler) {
    // Throws a NullPointerException if the module method returns null, so callers of get never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentReceiptDetailsPresenter(context, executors, repository, paymentReceiptRepository, defaultErrorHandler));
  }
}
