/*
 * Provides the CatalogPayerSearchContract.PayerSearchRepository by passing a MockRepository and an
 * ApiPayerSearchRepository to the module's
 * provideInvoiceCreationPayerSearchRepository$app_release. Only the module method decides how the
 * two are used; this factory just resolves them and checks the result. Its output is the input
 * type that CatalogPayerSearchModule_CatalogPayerSearchRepositoryFactory requires.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.ApiPayerSearchRepository;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchContract;

public final class CatalogPayerSearchModule_ProvideInvoiceCreationPayerSearchRepository$app_releaseFactory implements Factory<CatalogPayerSearchContract.PayerSearchRepository> {
  private final CatalogPayerSearchModule module;

  /**
   * Resolved together with the API repository on each get(); neither provider is optional here.
   */
  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<ApiPayerSearchRepository> apiPayerSearchRepositoryProvider;

  public CatalogPayerSearchModule_ProvideInvoiceCreationPayerSearchRepository$app_releaseFactory(
      CatalogPayerSearchModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiPayerSearchRepository> apiPayerSearchRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiPayerSearchRepositoryProvider = apiPayerSearchRepositoryProvider;
  }

  @Override
  public CatalogPayerSearchContract.PayerSearchRepository get() {
    // Both providers are called on every get(), even if the module builds its result from only one
    // of them, so both dependencies must be resolvable.
    return provideInvoiceCreationPayerSearchRepository$app_release(module, mockRepositoryProvider.get(), apiPayerSearchRepositoryProvider.get());
  }

  public static CatalogPayerSearchModule_ProvideInvoiceCreationPayerSearchRepository$app_releaseFactory create(
      CatalogPayerSearchModule module, Provider<MockRepository> mockRepositoryProvider,
      Provider<ApiPayerSearchRepository> apiPayerSearchRepositoryProvider) {
    return new CatalogPayerSearchModule_ProvideInvoiceCreationPayerSearchRepository$app_releaseFactory(module, mockRepositoryProvider, apiPayerSearchRepositoryProvider);
  }

  public static CatalogPayerSearchContract.PayerSearchRepository provideInvoiceCreationPayerSearchRepository$app_release(
      CatalogPayerSearchModule instance, MockRepository mockRepository,
      ApiPayerSearchRepository apiPayerSearchRepository) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceCreationPayerSearchRepository$app_release(mockRepository, apiPayerSearchRepository));
  }
}
