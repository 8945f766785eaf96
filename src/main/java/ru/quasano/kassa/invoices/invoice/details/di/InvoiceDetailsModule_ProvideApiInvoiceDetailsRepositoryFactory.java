/*
 * Supplies an InvoiceDetailsInteractor to the dependency graph. It takes a caching repository of
 * Response<InvoiceInfoModel> keyed by InvoiceCachingParams and hands it to the
 * InvoiceDetailsModule method of the same name as this factory. get() fetches the repository from
 * its provider at call time, then delegates to the static helper. The static create and helper
 * methods let callers build the factory, or run the provision directly, without going through
 * get().
 */
package ru.quasano.kassa.invoices.invoice.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.model.Response;
import ru.quasano.kassa.core.repositories.caching.CachingRepository;
import ru.quasano.kassa.invoices.invoice.details.InvoiceDetailsInteractor;
import ru.quasano.kassa.invoices.invoice.model.InvoiceCachingParams;
import ru.quasano.kassa.invoices.model.InvoiceInfoModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceDetailsModule_ProvideApiInvoiceDetailsRepositoryFactory implements Factory<InvoiceDetailsInteractor> {
  private final InvoiceDetailsModule module;

  // This is held as a Provider rather than as a repository, so the repository is looked up on each
  // get() and not when the factory is built.
  private final Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> apiInvoiceDetailsRepositoryProvider;

  public InvoiceDetailsModule_ProvideApiInvoiceDetailsRepositoryFactory(InvoiceDetailsModule module,
      Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> apiInvoiceDetailsRepositoryProvider) {
    this.module = module;
    this.apiInvoiceDetailsRepositoryProvider = apiInvoiceDetailsRepositoryProvider;
  }

  @Override
  public InvoiceDetailsInteractor get() {
    return provideApiInvoiceDetailsRepository(module, apiInvoiceDetailsRepositoryProvider.get());
  }

  public static InvoiceDetailsModule_ProvideApiInvoiceDetailsRepositoryFactory create(
      InvoiceDetailsModule module,
      Provider<CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams>> apiInvoiceDetailsRepositoryProvider) {
    return new InvoiceDetailsModule_ProvideApiInvoiceDetailsRepositoryFactory(module, apiInvoiceDetailsRepositoryProvider);
  }

  public static InvoiceDetailsInteractor provideApiInvoiceDetailsRepository(
      InvoiceDetailsModule instance,
      CachingRepository<Response<InvoiceInfoModel>, InvoiceCachingParams> apiInvoiceDetailsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideApiInvoiceDetailsRepository(apiInvoiceDetailsRepository));
  }
}
