/*
 * Builds the presenter for the receipt goods screen: get resolves six providers, namely the
 * Android context, executors, the cached payment details repository, the internal payment receipt
 * repository, the error handler and the failure formatter, and passes them with the module to the
 * static providePaymentReceiptGoodsPresenter. That method delegates to the module's own method and
 * rejects a null result. Construction through create or the constructor only stores references,
 * and no dependency is resolved until get. Unlike the details screen's factory, this one also
 * takes a Context and the PaymentReceiptRepository.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods.di;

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
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptGoodsContract;
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptRepository;

public final class PaymentReceiptGoodsModule_ProvidePaymentReceiptGoodsPresenterFactory implements Factory<PaymentReceiptGoodsContract.Presenter> {
  private final PaymentReceiptGoodsModule module;

  /**
   * Context handed to the module; it is held as a provider, so it is fetched again on each get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Executors> executorsProvider;

  private final Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider;

  /**
   * Internal receipt repository, of the same type the shared repository module supplies; it is
   * passed unchanged to the module method.
   */
  private final Provider<PaymentReceiptRepository> paymentReceiptRepositoryProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<DefaultFailureFormatter> defaultFailureFormatterProvider;

  public PaymentReceiptGoodsModule_ProvidePaymentReceiptGoodsPresenterFactory(
      PaymentReceiptGoodsModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider,
      Provider<PaymentReceiptRepository> paymentReceiptRepositoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.repositoryProvider = repositoryProvider;
    this.paymentReceiptRepositoryProvider = paymentReceiptRepositoryProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.defaultFailureFormatterProvider = defaultFailureFormatterProvider;
  }

  @Override
  public PaymentReceiptGoodsContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are called in the order context,
    // executors, repository, receipt repository, error handler, formatter; if one throws, the ones
    // after it are not called.
    return providePaymentReceiptGoodsPresenter(module, contextProvider.get(), executorsProvider.get(), repositoryProvider.get(), paymentReceiptRepositoryProvider.get(), defaultErrorHandlerProvider.get(), defaultFailureFormatterProvider.get());
  }

  public static PaymentReceiptGoodsModule_ProvidePaymentReceiptGoodsPresenterFactory create(
      PaymentReceiptGoodsModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider,
      Provider<PaymentReceiptRepository> paymentReceiptRepositoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider) {
    // Only bundles the references without resolving any provider, so failures in dependencies show
    // up only when get is called.
    return new PaymentReceiptGoodsModule_ProvidePaymentReceiptGoodsPresenterFactory(module, contextProvider, executorsProvider, repositoryProvider, paymentReceiptRepositoryProvider, defaultErrorHandlerProvider, defaultFailureFormatterProvider);
  }

  public static PaymentReceiptGoodsContract.Presenter providePaymentReceiptGoodsPresenter(
      PaymentReceiptGoodsModule instance, Context context, Executors executors,
      CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> repository,
      PaymentReceiptRepository paymentReceiptRepository,
      DefaultErrorHandler defaultErrorHandler,
      DefaultFailureFormatter defaultFailureFormatter) {
    // Throws NullPointerException if the module method returns null, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentReceiptGoodsPresenter(context, executors, repository, paymentReceiptRepository, defaultErrorHandler, defaultFailureFormatter));
  }
}
