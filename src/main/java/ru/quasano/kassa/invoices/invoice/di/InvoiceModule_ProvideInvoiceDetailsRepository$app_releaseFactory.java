/*
 * Resolves InvoiceDetailsRepository by passing a MockRepository, an Android Context and an
 * ApiInvoiceDetailsRepository to InvoiceModule.provideInvoiceDetailsRepository$app_release. get()
 * asks all three providers, in argument order, before the module method runs. The static helper
 * then rejects a null result. The resulting interface type is the one
 * InvoiceModule_ProvideInvoiceCachingDetailsRepositoryFactory takes as its details source.
 */
package ru.quasano.kassa.invoices.invoice.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.details.ApiInvoiceDetailsRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.details.InvoiceDetailsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceModule_ProvideInvoiceDetailsRepository$app_releaseFactory implements Factory<InvoiceDetailsRepository> {
  private final InvoiceModule module;

  private final Provider<MockRepository> mockRepositoryProvider;

  // This class never reads the Context; it is only passed through, so its use lives in the module
  // method.
  private final Provider<Context> contextProvider;

  private final Provider<ApiInvoiceDetailsRepository> apiInvoiceDetailsRepositoryProvider;

  public InvoiceModule_ProvideInvoiceDetailsRepository$app_releaseFactory(InvoiceModule module,
      Provider<MockRepository> mockRepositoryProvider, Provider<Context> contextProvider,
      Provider<ApiInvoiceDetailsRepository> apiInvoiceDetailsRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.contextProvider = contextProvider;
    this.apiInvoiceDetailsRepositoryProvider = apiInvoiceDetailsRepositoryProvider;
  }

  @Override
  public InvoiceDetailsRepository get() {
    // Each get() calls all three providers afresh. Whether the same instances come back depends on
    // how they are scoped.
    return provideInvoiceDetailsRepository$app_release(module, mockRepositoryProvider.get(), contextProvider.get(), apiInvoiceDetailsRepositoryProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceDetailsRepository$app_releaseFactory create(
      InvoiceModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ApiInvoiceDetailsRepository> apiInvoiceDetailsRepositoryProvider) {
    return new InvoiceModule_ProvideInvoiceDetailsRepository$app_releaseFactory(module, mockRepositoryProvider, contextProvider, apiInvoiceDetailsRepositoryProvider);
  }

  public static InvoiceDetailsRepository provideInvoiceDetailsRepository$app_release(
      InvoiceModule instance, MockRepository mockRepository, Context context,
      ApiInvoiceDetailsRepository apiInvoiceDetailsRepository) {
    // A null from the module method raises a NullPointerException here rather than handing null to
    // the caching repository factory.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceDetailsRepository$app_release(mockRepository, context, apiInvoiceDetailsRepository));
  }
}
