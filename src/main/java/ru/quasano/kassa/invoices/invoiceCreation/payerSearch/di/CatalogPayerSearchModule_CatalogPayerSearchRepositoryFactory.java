/*
 * Produces a CatalogPayerSearchContract.Repository by passing a PayerSearchRepository from its
 * provider to the module's catalogPayerSearchRepository method. The two repository types are
 * distinct bindings. This factory depends on the PayerSearchRepository binding and exposes the
 * Repository binding that the module builds from it.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchContract;

public final class CatalogPayerSearchModule_CatalogPayerSearchRepositoryFactory implements Factory<CatalogPayerSearchContract.Repository> {
  private final CatalogPayerSearchModule module;

  /**
   * Supplies the PayerSearchRepository that the module receives to build the catalog Repository.
   */
  private final Provider<CatalogPayerSearchContract.PayerSearchRepository> payerSearchRepositoryProvider;

  public CatalogPayerSearchModule_CatalogPayerSearchRepositoryFactory(
      CatalogPayerSearchModule module,
      Provider<CatalogPayerSearchContract.PayerSearchRepository> payerSearchRepositoryProvider) {
    this.module = module;
    this.payerSearchRepositoryProvider = payerSearchRepositoryProvider;
  }

  @Override
  public CatalogPayerSearchContract.Repository get() {
    // The dependency is fetched on every get(), just before the module call.
    return catalogPayerSearchRepository(module, payerSearchRepositoryProvider.get());
  }

  public static CatalogPayerSearchModule_CatalogPayerSearchRepositoryFactory create(
      CatalogPayerSearchModule module,
      Provider<CatalogPayerSearchContract.PayerSearchRepository> payerSearchRepositoryProvider) {
    return new CatalogPayerSearchModule_CatalogPayerSearchRepositoryFactory(module, payerSearchRepositoryProvider);
  }

  public static CatalogPayerSearchContract.Repository catalogPayerSearchRepository(
      CatalogPayerSearchModule instance,
      CatalogPayerSearchContract.PayerSearchRepository payerSearchRepository) {
    // A null return from the module method is rejected with a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.catalogPayerSearchRepository(payerSearchRepository));
  }
}
