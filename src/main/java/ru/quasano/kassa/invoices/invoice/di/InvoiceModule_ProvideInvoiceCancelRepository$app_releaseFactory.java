/*
 * Resolves the InvoiceCancelRepository interface by giving InvoiceModule both a MockRepository and
 * an ApiInvoiceCancelRepository. It returns whatever provideInvoiceCancelRepository$app_release
 * builds from them. Both dependencies are obtained before the module method runs, so both
 * providers are invoked on every get() whatever the module does with them.
 */
package ru.quasano.kassa.invoices.invoice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.ApiInvoiceCancelRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.InvoiceCancelRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceModule_ProvideInvoiceCancelRepository$app_releaseFactory implements Factory<InvoiceCancelRepository> {
  private final InvoiceModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  // This is typed as the concrete ApiInvoiceCancelRepository, which
  // ApiInvoiceCancelRepository_Factory constructs from an InvoicesApi.
  private final Provider<ApiInvoiceCancelRepository> apiInvoiceCancelRepositoryProvider;

  public InvoiceModule_ProvideInvoiceCancelRepository$app_releaseFactory(InvoiceModule module,
      Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiInvoiceCancelRepository> apiInvoiceCancelRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiInvoiceCancelRepositoryProvider = apiInvoiceCancelRepositoryProvider;
  }

  @Override
  public InvoiceCancelRepository get() {
    // The argument order here must match the module method's parameters: the mock repository
    // first, then the API repository.
    return provideInvoiceCancelRepository$app_release(module, mockRepositoryProvider.get(), apiInvoiceCancelRepositoryProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceCancelRepository$app_releaseFactory create(
      InvoiceModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiInvoiceCancelRepository> apiInvoiceCancelRepositoryProvider) {
    return new InvoiceModule_ProvideInvoiceCancelRepository$app_releaseFactory(module, mockRepositoryProvider, apiInvoiceCancelRepositoryProvider);
  }

  public static InvoiceCancelRepository provideInvoiceCancelRepository$app_release(
      InvoiceModule instance, MockRepository mockRepository,
      ApiInvoiceCancelRepository apiInvoiceCancelRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the interface binding never resolves to null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceCancelRepository$app_release(mockRepository, apiInvoiceCancelRepository));
  }
}
