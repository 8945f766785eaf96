/*
 * Creates MainPaymentListRepository instances through their constructor, taking a PaymentsApi and
 * a CounterpartiesRepository from two providers. Unlike the module-backed factories, it holds no
 * module instance and needs no null check, since a constructor cannot return null.
 */
package ru.quasano.kassa.mainScreen.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.payments.api.PaymentsApi;

public final class MainPaymentListRepository_Factory implements Factory<MainPaymentListRepository> {
  private final Provider<PaymentsApi> paymentsApiProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  public MainPaymentListRepository_Factory(Provider<PaymentsApi> paymentsApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
  }

  @Override
  public MainPaymentListRepository get() {
    // Builds a new repository on every call; sharing one instance takes a scoping provider around
    // this factory.
    return newInstance(paymentsApiProvider.get(), counterpartiesRepositoryProvider.get());
  }

  public static MainPaymentListRepository_Factory create(
      Provider<PaymentsApi> paymentsApiProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider) {
    return new MainPaymentListRepository_Factory(paymentsApiProvider, counterpartiesRepositoryProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold both dependencies.
   */
  public static MainPaymentListRepository newInstance(PaymentsApi paymentsApi,
      CounterpartiesRepository counterpartiesRepository) {
    return new MainPaymentListRepository(paymentsApi, counterpartiesRepository);
  }
}
