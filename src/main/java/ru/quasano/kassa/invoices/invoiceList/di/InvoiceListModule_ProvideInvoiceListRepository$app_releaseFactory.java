/*
 * Supplies the invoice list repository. get() takes a mock repository, the invoice filters
 * repository and the API-backed invoice list repository from their providers and passes all three
 * to the module's provideInvoiceListRepository$app_release, which builds the result from them. How
 * the three are combined is decided in the module; this class only gathers the arguments and
 * rejects a null result.
 */
package ru.quasano.kassa.invoices.invoiceList.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.invoices.invoiceList.ApiInvoiceListRepository;
import ru.quasano.kassa.invoices.invoiceList.InvoiceListContract;
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository;

public final class InvoiceListModule_ProvideInvoiceListRepository$app_releaseFactory implements Factory<InvoiceListContract.Repository> {
  private final InvoiceListModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider;

  private final Provider<ApiInvoiceListRepository> apiInvoiceListRepositoryProvider;

  public InvoiceListModule_ProvideInvoiceListRepository$app_releaseFactory(
      InvoiceListModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider,
      Provider<ApiInvoiceListRepository> apiInvoiceListRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.invoiceFiltersRepositoryProvider = invoiceFiltersRepositoryProvider;
    this.apiInvoiceListRepositoryProvider = apiInvoiceListRepositoryProvider;
  }

  @Override
  public InvoiceListContract.Repository get() {
    // All three providers are called on each get() whatever the module does with the values, so
    // each must be resolvable in this graph.
    return provideInvoiceListRepository$app_release(module, mockRepositoryProvider.get(), invoiceFiltersRepositoryProvider.get(), apiInvoiceListRepositoryProvider.get());
  }

  public static InvoiceListModule_ProvideInvoiceListRepository$app_releaseFactory create(
      InvoiceListModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider,
      Provider<ApiInvoiceListRepository> apiInvoiceListRepositoryProvider) {
    return new InvoiceListModule_ProvideInvoiceListRepository$app_releaseFactory(module, mockRepositoryProvider, invoiceFiltersRepositoryProvider, apiInvoiceListRepositoryProvider);
  }

  public static InvoiceListContract.Repository provideInvoiceListRepository$app_release(
      InvoiceListModule instance, MockRepository mockRepository,
      InvoiceFiltersRepository invoiceFiltersRepository,
      ApiInvoiceListRepository apiInvoiceListRepository) {
    // A null from the module method becomes a NullPointerException here, so callers of this static
    // helper never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceListRepository$app_release(mockRepository, invoiceFiltersRepository, apiInvoiceListRepository));
  }
}
