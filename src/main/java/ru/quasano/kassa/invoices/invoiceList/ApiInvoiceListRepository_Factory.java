/*
 * Builds ApiInvoiceListRepository instances for Dagger from four dependencies: counterparties,
 * capabilities, invoice filters and the invoices API. get() resolves every provider and passes the
 * values to newInstance, which calls the repository constructor in that same order. create builds
 * the factory from providers. newInstance builds a repository from ready values, with no provider
 * involved.
 */
package ru.quasano.kassa.invoices.invoiceList;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.invoices.api.InvoicesApi;
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiInvoiceListRepository_Factory implements Factory<ApiInvoiceListRepository> {
  // There is one provider per constructor parameter. None of them is read until get() runs, so
  // building this factory resolves no dependency.
  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  private final Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider;

  private final Provider<InvoicesApi> invoicesApiProvider;

  public ApiInvoiceListRepository_Factory(
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider,
      Provider<InvoicesApi> invoicesApiProvider) {
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
    this.invoiceFiltersRepositoryProvider = invoiceFiltersRepositoryProvider;
    this.invoicesApiProvider = invoicesApiProvider;
  }

  @Override
  public ApiInvoiceListRepository get() {
    // Providers are read left to right in constructor order. Nothing is cached, so every call
    // makes a new ApiInvoiceListRepository.
    return newInstance(counterpartiesRepositoryProvider.get(), capabilitiesRepositoryProvider.get(), invoiceFiltersRepositoryProvider.get(), invoicesApiProvider.get());
  }

  public static ApiInvoiceListRepository_Factory create(
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider,
      Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider,
      Provider<InvoicesApi> invoicesApiProvider) {
    // Only stores the four providers; a provider that would fail is not detected until get() is
    // called.
    return new ApiInvoiceListRepository_Factory(counterpartiesRepositoryProvider, capabilitiesRepositoryProvider, invoiceFiltersRepositoryProvider, invoicesApiProvider);
  }

  public static ApiInvoiceListRepository newInstance(
      CounterpartiesRepository counterpartiesRepository,
      CapabilitiesRepository capabilitiesRepository,
      InvoiceFiltersRepository invoiceFiltersRepository, InvoicesApi invoicesApi) {
    // Argument order follows the ApiInvoiceListRepository constructor, and every value is passed
    // through unchanged.
    return new ApiInvoiceListRepository(counterpartiesRepository, capabilitiesRepository, invoiceFiltersRepository, invoicesApi);
  }
}
