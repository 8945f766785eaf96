/*
 * Builds ApiPaymentDetailsRepository instances for Dagger from a provider of PaymentsApi. get
 * resolves the provider and hands the result to newInstance, which calls the constructor directly.
 */
package ru.quasano.kassa.payments.repositories.paymentDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.payments.api.PaymentsApi;

public final class ApiPaymentDetailsRepository_Factory implements Factory<ApiPaymentDetailsRepository> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  public ApiPaymentDetailsRepository_Factory(Provider<PaymentsApi> paymentsApiProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public ApiPaymentDetailsRepository get() {
    // Each call asks the provider again and constructs a fresh repository, so this factory keeps
    // no repository of its own.
    return newInstance(paymentsApiProvider.get());
  }

  public static ApiPaymentDetailsRepository_Factory create(
      Provider<PaymentsApi> paymentsApiProvider) {
    return new ApiPaymentDetailsRepository_Factory(paymentsApiProvider);
  }

  public static ApiPaymentDetailsRepository newInstance(PaymentsApi paymentsApi) {
    return new ApiPaymentDetailsRepository(paymentsApi);
  }
}
