/*
 * Builds ApiRefundListRepository instances for Dagger. The three providers are kept from
 * construction, and each get() pulls a counterparties repository, a capabilities repository and a
 * refunds API from them, then hands them to the constructor through newInstance. create() is the
 * static entry point that wires the providers in. newInstance() lets a caller that already holds
 * the three dependencies skip the providers.
 */
package ru.quasano.kassa.refunds.refundList;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.refunds.api.RefundsApi;

public final class ApiRefundListRepository_Factory implements Factory<ApiRefundListRepository> {
  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<RefundsApi> refundsApiProvider;

  public ApiRefundListRepository_Factory(
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<RefundsApi> refundsApiProvider) {
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.refundsApiProvider = refundsApiProvider;
  }

  @Override
  public ApiRefundListRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. A new repository is constructed on every call, with no caching
    // in this class.
    return newInstance(counterpartiesRepositoryProvider.get(), capabilitiesRepositoryProvider.get(), refundsApiProvider.get());
  }

  public static ApiRefundListRepository_Factory create(
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<RefundsApi> refundsApiProvider) {
    return new ApiRefundListRepository_Factory(counterpartiesRepositoryProvider, capabilitiesRepositoryProvider, refundsApiProvider);
  }

  public static ApiRefundListRepository newInstance(
      CounterpartiesRepository counterpartiesRepository,
      CapabilitiesRepository capabilitiesRepository, RefundsApi refundsApi) {
    return new ApiRefundListRepository(counterpartiesRepository, capabilitiesRepository, refundsApi);
  }
}
