/*
 * Builds an InvoiceInfoInteractor for Dagger by calling
 * InvoiceInfoModule.provideApiInvoiceDetailsRepository. On each get() call, the four providers
 * held as fields are resolved and passed, with the stored module, to the static helper. That
 * helper invokes the module method and rejects a null result. The factory keeps no instance of its
 * own, so whether repeated get() calls share one interactor depends on how the caller wraps this
 * factory.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository;
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository;
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.InvoiceCancelRepository;
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoInteractor;
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams;
import ru.quasano.kassa.invoices.model.InvoiceInfoModel;

public final class InvoiceInfoModule_ProvideApiInvoiceDetailsRepositoryFactory implements Factory<InvoiceInfoInteractor> {
  private final InvoiceInfoModule module;

  private final Provider<InvoiceCancelRepository> invoiceCancelRepositoryProvider;

  /**
   * Supplies the cache of invoice-info responses keyed by InvoiceCachingParams. Its generic type
   * is the exact parameter type the module method takes, so it is passed through unchanged.
   */
  private final Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> apiInvoiceDetailsRepositoryProvider;

  private final Provider<CounterpartiesRepository> counterpartiesRepositoryProvider;

  private final Provider<CapabilitiesRepository> capabilitiesRepositoryProvider;

  public InvoiceInfoModule_ProvideApiInvoiceDetailsRepositoryFactory(InvoiceInfoModule module,
      Provider<InvoiceCancelRepository> invoiceCancelRepositoryProvider,
      Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> apiInvoiceDetailsRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    this.module = module;
    this.invoiceCancelRepositoryProvider = invoiceCancelRepositoryProvider;
    this.apiInvoiceDetailsRepositoryProvider = apiInvoiceDetailsRepositoryProvider;
    this.counterpartiesRepositoryProvider = counterpartiesRepositoryProvider;
    this.capabilitiesRepositoryProvider = capabilitiesRepositoryProvider;
  }

  @Override
  public InvoiceInfoInteractor get() {
    // Each provider is asked once per call, in argument order (cancel, cached details,
    // counterparties, capabilities), because Java evaluates arguments left to right. A provider
    // that throws stops the call before the module method runs.
    return provideApiInvoiceDetailsRepository(module, invoiceCancelRepositoryProvider.get(), apiInvoiceDetailsRepositoryProvider.get(), counterpartiesRepositoryProvider.get(), capabilitiesRepositoryProvider.get());
  }

  public static InvoiceInfoModule_ProvideApiInvoiceDetailsRepositoryFactory create(
      InvoiceInfoModule module,
      Provider<InvoiceCancelRepository> invoiceCancelRepositoryProvider,
      Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> apiInvoiceDetailsRepositoryProvider,
      Provider<CounterpartiesRepository> counterpartiesRepositoryProvider,
      Provider<CapabilitiesRepository> capabilitiesRepositoryProvider) {
    return new InvoiceInfoModule_ProvideApiInvoiceDetailsRepositoryFactory(module, invoiceCancelRepositoryProvider, apiInvoiceDetailsRepositoryProvider, counterpartiesRepositoryProvider, capabilitiesRepositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so callers never receive a null
   * interactor.
   */
  public static InvoiceInfoInteractor provideApiInvoiceDetailsRepository(InvoiceInfoModule instance,
      InvoiceCancelRepository invoiceCancelRepository,
      CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams> apiInvoiceDetailsRepository,
      CounterpartiesRepository counterpartiesRepository,
      CapabilitiesRepository capabilitiesRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiInvoiceDetailsRepository(invoiceCancelRepository, apiInvoiceDetailsRepository, counterpartiesRepository, capabilitiesRepository));
  }
}
