/*
 * Assembles the caching repository of Response<InvoiceInfoModel> keyed by InvoiceCachingParams
 * from an InvoiceDetailsRepository and a CachingSettingsRepository. get() reads both providers in
 * that order and passes the values through the static helper to
 * InvoiceModule.provideInvoiceCachingDetailsRepository. The produced type matches the provider
 * type that the InvoiceDetailsModule interactor factory takes in its constructor. How the cache
 * combines the details source with the settings is decided inside the module method.
 */
package ru.quasano.kassa.invoices.invoice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.details.InvoiceDetailsRepository;
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams;
import ru.quasano.kassa.invoices.model.InvoiceInfoModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceModule_ProvideInvoiceCachingDetailsRepositoryFactory implements Factory<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> {
  private final InvoiceModule module;

  private final Provider<InvoiceDetailsRepository> invoiceDetailsRepositoryProvider;

  // Supplies the CachingSettingsRepository that the module method receives next to the details
  // source.
  private final Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider;

  public InvoiceModule_ProvideInvoiceCachingDetailsRepositoryFactory(InvoiceModule module,
      Provider<InvoiceDetailsRepository> invoiceDetailsRepositoryProvider,
      Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider) {
    this.module = module;
    this.invoiceDetailsRepositoryProvider = invoiceDetailsRepositoryProvider;
    this.cachingSettingsRepositoryProvider = cachingSettingsRepositoryProvider;
  }

  @Override
  public CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams> get() {
    // Both providers are queried on every get(). Whether two calls share repositories therefore
    // depends on how those providers are scoped, not on this class.
    return provideInvoiceCachingDetailsRepository(module, invoiceDetailsRepositoryProvider.get(), cachingSettingsRepositoryProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceCachingDetailsRepositoryFactory create(
      InvoiceModule module,
      Provider<InvoiceDetailsRepository> invoiceDetailsRepositoryProvider,
      Provider<CachingSettingsRepository> cachingSettingsRepositoryProvider) {
    return new InvoiceModule_ProvideInvoiceCachingDetailsRepositoryFactory(module, invoiceDetailsRepositoryProvider, cachingSettingsRepositoryProvider);
  }

  public static CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams> provideInvoiceCachingDetailsRepository(
      InvoiceModule instance, InvoiceDetailsRepository invoiceDetailsRepository,
      CachingSettingsRepository cachingSettingsRepository) {
    // A null return from the module method turns into a NullPointerException here, so consumers of
    // the cache never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceCachingDetailsRepository(invoiceDetailsRepository, cachingSettingsRepository));
  }
}
