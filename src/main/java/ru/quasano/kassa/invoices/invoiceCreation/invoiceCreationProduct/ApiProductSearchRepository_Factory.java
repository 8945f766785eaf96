/*
 * Builds ApiProductSearchRepository objects for Dagger from two providers, one for
 * CounterpartiesRepository and one for CatalogApi. Each get() pulls a value from both providers
 * and hands them to newInstance, which calls the repository constructor directly. The factory
 * keeps no built instance, so whether repositories are shared depends only on the providers passed
 * to create.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.invoices.api.CatalogApi;

public final class ApiProductSearchRepository_Factory implements Factory<ApiProductSearchRepository> {
  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CatalogApi> catalogApiProvider;

  public ApiProductSearchRepository_Factory(
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CatalogApi> catalogApiProvider) {
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.catalogApiProvider = catalogApiProvider;
  }

  @Override
  public ApiProductSearchRepository get() {
    // Java evaluates arguments left to right, so the counterparties provider is queried before the
    // catalog provider on every call.
    return newInstance(counterpartiesRepositoryProvider.get(), catalogApiProvider.get());
  }

  public static ApiProductSearchRepository_Factory create(
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CatalogApi> catalogApiProvider) {
    return new ApiProductSearchRepository_Factory(counterpartiesRepositoryProvider, catalogApiProvider);
  }

  public static ApiProductSearchRepository newInstance(CounterpartiesRepository counterpartiesRepository,
      CatalogApi catalogApi) {
    return new ApiProductSearchRepository(counterpartiesRepository, catalogApi);
  }
}
