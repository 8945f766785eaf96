/*
 * Creates ApiCapturePaymentRepository objects for Dagger from a provider of PaymentsApi. The
 * factory stores only that provider, and get() fetches a PaymentsApi from it on each call.
 */
package ru.quasano.kassa.payments.paymentInfo.details.repository.capture;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.payments.api.PaymentsApi;

public final class ApiCapturePaymentRepository_Factory implements Factory<ApiCapturePaymentRepository> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  public ApiCapturePaymentRepository_Factory(Provider<PaymentsApi> paymentsApiProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public ApiCapturePaymentRepository get() {
    // Each call constructs a new repository; this class never keeps one.
    return newInstance(paymentsApiProvider.get());
  }

  public static ApiCapturePaymentRepository_Factory create(
      Provider<PaymentsApi> paymentsApiProvider) {
    return new ApiCapturePaymentRepository_Factory(paymentsApiProvider);
  }

  /**
   * Static, so a caller holding a PaymentsApi can skip the provider entirely.
   */
  public static ApiCapturePaymentRepository newInstance(PaymentsApi paymentsApi) {
    return new ApiCapturePaymentRepository(paymentsApi);
  }
}
