/*
 * Builds ApiPayerSearchRepository objects from a CounterpartiesRepository provider and a
 * CatalogApi provider. get() draws one value from each provider, counterparties first, and passes
 * both to newInstance, which calls the constructor directly. Nothing is cached here, so every
 * get() builds a new repository. create and the constructor only store the providers.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.invoices.api.CatalogApi;

public final class ApiPayerSearchRepository_Factory implements Factory<ApiPayerSearchRepository> {
  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CatalogApi> catalogApiProvider;

  public ApiPayerSearchRepository_Factory(
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CatalogApi> catalogApiProvider) {
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.catalogApiProvider = catalogApiProvider;
  }

  @Override
  public ApiPayerSearchRepository get() {
    return newInstance(counterpartiesRepositoryProvider.get(), catalogApiProvider.get());
  }

  public static ApiPayerSearchRepository_Factory create(
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CatalogApi> catalogApiProvider) {
    return new ApiPayerSearchRepository_Factory(counterpartiesRepositoryProvider, catalogApiProvider);
  }

  public static ApiPayerSearchRepository newInstance(
      CounterpartiesRepository counterpartiesRepository, CatalogApi catalogApi) {
    // This is a direct constructor call, usable without providers when both dependencies are
    // already at hand.
    return new ApiPayerSearchRepository(counterpartiesRepository, catalogApi);
  }
}
