/*
 * Produces an InvoiceProductListInteractor for Dagger from InvoiceProductListModule, feeding it
 * the cached invoice-info repository. get() resolves the single repository provider and hands it,
 * with the stored module, to the static helper, which calls the module and refuses a null result.
 */
package ru.quasano.kassa.invoices.invoice.productList.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams;
import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListInteractor;
import ru.quasano.kassa.invoices.model.InvoiceInfoModel;

public final class InvoiceProductListModule_ProvideInvoiceProductListInteractorFactory implements Factory<InvoiceProductListInteractor> {
  private final InvoiceProductListModule module;

  /**
   * This has the same repository type the invoice info factory receives: a CachingRepository of
   * Response<InvoiceInfoModel> keyed by InvoiceCachingParams. Whether both factories get the same
   * instance is decided by the binding that supplies this provider.
   */
  private final Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> apiInvoiceDetailsRepositoryProvider;

  public InvoiceProductListModule_ProvideInvoiceProductListInteractorFactory(
      InvoiceProductListModule module,
      Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> apiInvoiceDetailsRepositoryProvider) {
    this.module = module;
    this.apiInvoiceDetailsRepositoryProvider = apiInvoiceDetailsRepositoryProvider;
  }

  @Override
  public InvoiceProductListInteractor get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideInvoiceProductListInteractor(module, apiInvoiceDetailsRepositoryProvider.get());
  }

  public static InvoiceProductListModule_ProvideInvoiceProductListInteractorFactory create(
      InvoiceProductListModule module,
      Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> apiInvoiceDetailsRepositoryProvider) {
    return new InvoiceProductListModule_ProvideInvoiceProductListInteractorFactory(module, apiInvoiceDetailsRepositoryProvider);
  }

  public static InvoiceProductListInteractor provideInvoiceProductListInteractor(
      InvoiceProductListModule instance,
      CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams> apiInvoiceDetailsRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceProductListInteractor(apiInvoiceDetailsRepository));
  }
}
