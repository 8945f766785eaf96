/*
 * Creates ApiCancelPaymentRepository objects for Dagger from a provider of PaymentsApi. The
 * factory keeps only that provider, and each get() asks it for a PaymentsApi before building a new
 * repository.
 */
package ru.quasano.kassa.payments.paymentInfo.details.repository.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.payments.api.PaymentsApi;

public final class ApiCancelPaymentRepository_Factory implements Factory<ApiCancelPaymentRepository> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  public ApiCancelPaymentRepository_Factory(Provider<PaymentsApi> paymentsApiProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public ApiCancelPaymentRepository get() {
    // Nothing is cached, so every call builds a separate repository.
    return newInstance(paymentsApiProvider.get());
  }

  public static ApiCancelPaymentRepository_Factory create(
      Provider<PaymentsApi> paymentsApiProvider) {
    return new ApiCancelPaymentRepository_Factory(paymentsApiProvider);
  }

  /**
   * Static, so callers that already hold a PaymentsApi can build the repository without a
   * provider.
   */
  public static ApiCancelPaymentRepository newInstance(PaymentsApi paymentsApi) {
    return new ApiCancelPaymentRepository(paymentsApi);
  }
}
