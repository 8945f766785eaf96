/*
 * Supplies the invoice creation repository by giving the module both a mock repository and an API
 * repository and returning whichever InvoiceCreationRepository the module's method produces. Both
 * candidates are resolved on every get() before the module sees them, so building one of them
 * still happens when the module returns the other. The static helper does the same work for a
 * caller that already holds both repositories, and it also throws on a null result.
 */
package ru.quasano.kassa.invoices.invoiceCreation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.invoices.invoiceCreation.ApiInvoiceCreationRepository;
import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationRepository;

/**
 * Factory for the invoice creation repository. The module chooses between the mock and API
 * implementations.
 */
public final class InvoiceCreationRepositoryModule_ProvideInvoiceCreationRepository$app_releaseFactory implements Factory<InvoiceCreationRepository> {
  private final InvoiceCreationRepositoryModule module;

  /**
   * Resolved on each get() even when the module returns the API repository.
   */
  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiInvoiceCreationRepository> apiInvoiceCreationRepositoryProvider;

  public InvoiceCreationRepositoryModule_ProvideInvoiceCreationRepository$app_releaseFactory(
      InvoiceCreationRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiInvoiceCreationRepository> apiInvoiceCreationRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiInvoiceCreationRepositoryProvider = apiInvoiceCreationRepositoryProvider;
  }

  @Override
  public InvoiceCreationRepository get() {
    // The mock provider is called first, then the API provider, and only then the module; an
    // exception from building either repository stops get() before the module is consulted.
    return provideInvoiceCreationRepository$app_release(module, mockRepositoryProvider.get(), apiInvoiceCreationRepositoryProvider.get());
  }

  public static InvoiceCreationRepositoryModule_ProvideInvoiceCreationRepository$app_releaseFactory create(
      InvoiceCreationRepositoryModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiInvoiceCreationRepository> apiInvoiceCreationRepositoryProvider) {
    return new InvoiceCreationRepositoryModule_ProvideInvoiceCreationRepository$app_releaseFactory(module, mockRepositoryProvider, apiInvoiceCreationRepositoryProvider);
  }

  public static InvoiceCreationRepository provideInvoiceCreationRepository$app_release(
      InvoiceCreationRepositoryModule instance, MockRepository mockRepository,
      ApiInvoiceCreationRepository apiInvoiceCreationRepository) {
    // A null return from the module's method throws NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceCreationRepository$app_release(mockRepository, apiInvoiceCreationRepository));
  }
}
