/*
 * Builds ApiPaymentListRepository objects for the Dagger object graph. The four providers are
 * stored at construction. Each get call pulls one value from each provider, in the order payments
 * API, counterparties, capabilities and payment filters, and passes them to newInstance, which
 * calls the repository constructor directly. The static create method wires providers into a
 * factory, while newInstance lets a caller that already holds the four dependencies build the
 * repository without any providers.
 */
package ru.quasano.kassa.payments.paymentList;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.payments.api.PaymentsApi;
import ru.quasano.kassa.payments.repositories.paymentFilters.PaymentFiltersRepository;

public final class ApiPaymentListRepository_Factory implements Factory<ApiPaymentListRepository> {
  /**
   * Queried once per get call along with the other three providers, and never cached by this
   * factory.
   */
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<PaymentFiltersRepository> paymentFiltersRepositoryProvider;

  public ApiPaymentListRepository_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<PaymentFiltersRepository> paymentFiltersRepositoryProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.paymentFiltersRepositoryProvider = paymentFiltersRepositoryProvider;
  }

  @Override
  public ApiPaymentListRepository get() {
    // Nothing is cached here, so every call constructs a new repository through newInstance;
    // whether the dependencies themselves are shared depends on how each provider is scoped.
    return newInstance(paymentsApiProvider.get(), counterpartiesRepositoryProvider.get(), capabilitiesRepositoryProvider.get(), paymentFiltersRepositoryProvider.get());
  }

  public static ApiPaymentListRepository_Factory create(
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<PaymentFiltersRepository> paymentFiltersRepositoryProvider) {
    return new ApiPaymentListRepository_Factory(paymentsApiProvider, counterpartiesRepositoryProvider, capabilitiesRepositoryProvider, paymentFiltersRepositoryProvider);
  }

  public static ApiPaymentListRepository newInstance(PaymentsApi paymentsApi,
      CounterpartiesRepository counterpartiesRepository,
      CapabilitiesRepository capabilitiesRepository,
      PaymentFiltersRepository paymentFiltersRepository) {
    // Arguments pass through unchanged and without null checks, so a null dependency reaches the
    // repository constructor as it is.
    return new ApiPaymentListRepository(paymentsApi, counterpartiesRepository, capabilitiesRepository, paymentFiltersRepository);
  }
}
