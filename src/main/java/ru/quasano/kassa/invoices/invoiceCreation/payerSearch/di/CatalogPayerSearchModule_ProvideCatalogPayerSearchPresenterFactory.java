/*
 * Creates the catalog payer search Presenter from four inputs: a Context, an Executors object, the
 * catalog Repository and a DefaultErrorHandler, each read from its own provider. get() resolves
 * all four and passes them to the module's provideCatalogPayerSearchPresenter. The static method
 * of the same name accepts values that are already resolved.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.Executors;
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchContract;

public final class CatalogPayerSearchModule_ProvideCatalogPayerSearchPresenterFactory implements Factory<CatalogPayerSearchContract.Presenter> {
  private final CatalogPayerSearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Executors> executorsProvider;

  /**
   * Supplies the catalog Repository, which is the same binding type that
   * CatalogPayerSearchModule_CatalogPayerSearchRepositoryFactory produces.
   */
  private final Provider<CatalogPayerSearchContract.Repository> catalogRepositoryProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  public CatalogPayerSearchModule_ProvideCatalogPayerSearchPresenterFactory(
      CatalogPayerSearchModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<CatalogPayerSearchContract.Repository> catalogRepositoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorsProvider = executorsProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  @Override
  public CatalogPayerSearchContract.Presenter get() {
    // Each get() calls all four providers once, in argument order, before the module method runs.
    // An exception from any provider stops creation before a presenter exists.
    return provideCatalogPayerSearchPresenter(module, contextProvider.get(), executorsProvider.get(), catalogRepositoryProvider.get(), defaultErrorHandlerProvider.get());
  }

  public static CatalogPayerSearchModule_ProvideCatalogPayerSearchPresenterFactory create(
      CatalogPayerSearchModule module, Provider<Context> contextProvider,
      Provider<Executors> executorsProvider,
      Provider<CatalogPayerSearchContract.Repository> catalogRepositoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new CatalogPayerSearchModule_ProvideCatalogPayerSearchPresenterFactory(module, contextProvider, executorsProvider, catalogRepositoryProvider, defaultErrorHandlerProvider);
  }

  public static CatalogPayerSearchContract.Presenter provideCatalogPayerSearchPresenter(
      CatalogPayerSearchModule instance, Context context, Executors executors,
      CatalogPayerSearchContract.Repository catalogRepository,
      DefaultErrorHandler defaultErrorHandler) {
    // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException,
    // so a presenter returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogPayerSearchPresenter(context, executors, catalogRepository, defaultErrorHandler));
  }
}
