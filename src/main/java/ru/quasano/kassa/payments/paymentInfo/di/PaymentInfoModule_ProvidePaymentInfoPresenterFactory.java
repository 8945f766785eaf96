/*
 * Supplies PaymentInfoContract.Presenter objects to Dagger by delegating to
 * PaymentInfoModule.providePaymentInfoPresenter. Besides the module, the factory holds five
 * providers: executors, a counterparties repository, a caching repository typed by
 * Response<PaymentDetailsDomain> and PaymentsParams, a failure formatter and an error handler.
 * get() reads each provider once, in that order. It then passes the values to the static helper,
 * which calls the module and rejects a null result.
 */
package ru.quasano.kassa.payments.paymentInfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.payments.model.PaymentDetailsDomain;
import ru.quasano.kassa.payments.model.PaymentsParams;
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoContract;

public final class PaymentInfoModule_ProvidePaymentInfoPresenterFactory implements Factory<PaymentInfoContract.Presenter> {
  /**
   * The module is held as an object, not through a provider, so every presenter built here comes
   * from the same module instance.
   */
  private final PaymentInfoModule module;

  private final Provider<Executors> executorsProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  /**
   * Typed by Response<PaymentDetailsDomain> and PaymentsParams. The history presenter factory
   * takes the same repository type.
   */
  private final Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider;

  private final Provider<DefaultFailureFormatter> defaultFailureFormatterProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  public PaymentInfoModule_ProvidePaymentInfoPresenterFactory(PaymentInfoModule module,
      Provider<Executors> executorsProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.module = module;
    this.executorsProvider = executorsProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.paymentDetailsRepositoryProvider = paymentDetailsRepositoryProvider;
    this.defaultFailureFormatterProvider = defaultFailureFormatterProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  @Override
  public PaymentInfoContract.Presenter get() {
    // Every call pulls fresh values from all five providers and calls the module again. This class
    // caches nothing, so whether presenters are shared depends on the module and on how the
    // providers are scoped.
    return providePaymentInfoPresenter(module, executorsProvider.get(), counterpartiesRepositoryProvider.get(), paymentDetailsRepositoryProvider.get(), defaultFailureFormatterProvider.get(), defaultErrorHandlerProvider.get());
  }

  public static PaymentInfoModule_ProvidePaymentInfoPresenterFactory create(PaymentInfoModule module,
      Provider<Executors> executorsProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> paymentDetailsRepositoryProvider,
      Provider<DefaultFailureFormatter> defaultFailureFormatterProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new PaymentInfoModule_ProvidePaymentInfoPresenterFactory(module, executorsProvider, counterpartiesRepositoryProvider, paymentDetailsRepositoryProvider, defaultFailureFormatterProvider, defaultErrorHandlerProvider);
  }

  /**
   * Static, so a caller that already holds every dependency can build a presenter without wrapping
   * each one in a provider.
   */
  public static PaymentInfoContract.Presenter providePaymentInfoPresenter(PaymentInfoModule instance,
      Executors executors, CounterpartiesRepository counterpartiesRepository,
      CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> paymentDetailsRepository,
      DefaultFailureFormatter defaultFailureFormatter, DefaultErrorHandler defaultErrorHandler) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // presenter never reaches the place being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentInfoPresenter(executors, counterpartiesRepository, paymentDetailsRepository, defaultFailureFormatter, defaultErrorHandler));
  }
}
