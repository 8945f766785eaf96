/*
 * Builds ApiPaymentRefundRepository instances for dependency injection, each wrapping a caching
 * repository keyed by PaymentsParams that holds Response<PaymentDetailsDomain> values. get() takes
 * a repository from the provider on every call and passes it to newInstance. newInstance can also
 * be called directly when a caching repository is already at hand.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.payments.model.PaymentDetailsDomain;
import ru.quasano.kassa.payments.model.PaymentsParams;

public final class ApiPaymentRefundRepository_Factory implements Factory<ApiPaymentRefundRepository> {
  /**
   * This provider is read only inside get(), so the caching repository is resolved each time a
   * repository is built, not when this factory is created.
   */
  private final Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider;

  public ApiPaymentRefundRepository_Factory(
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApiPaymentRefundRepository get() {
    return newInstance(repositoryProvider.get());
  }

  public static ApiPaymentRefundRepository_Factory create(
      Provider<CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>> repositoryProvider) {
    return new ApiPaymentRefundRepository_Factory(repositoryProvider);
  }

  public static ApiPaymentRefundRepository newInstance(
      CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> repository) {
    return new ApiPaymentRefundRepository(repository);
  }
}
