/*
 * Fills three fields of an existing InvoiceCreationProductFragment: its ViewModelProvider.Factory,
 * its Reporter and its ApiProductSearchRepository. injectMembers fetches each value from its
 * provider and routes it through a static setter that assigns the field directly. Because of those
 * direct writes, the fields must stay reachable from this package and cannot be private. Each
 * static setter can also be called alone to set a single field.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.ApiProductSearchRepository;

public final class InvoiceCreationProductFragment_MembersInjector implements MembersInjector<InvoiceCreationProductFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<ApiProductSearchRepository> apiProductSearchRepositoryProvider;

  public InvoiceCreationProductFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider,
      Provider<ApiProductSearchRepository> apiProductSearchRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reporterProvider = reporterProvider;
    this.apiProductSearchRepositoryProvider = apiProductSearchRepositoryProvider;
  }

  public static MembersInjector<InvoiceCreationProductFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider,
      Provider<ApiProductSearchRepository> apiProductSearchRepositoryProvider) {
    return new InvoiceCreationProductFragment_MembersInjector(viewModelFactoryProvider, reporterProvider, apiProductSearchRepositoryProvider);
  }

  @Override
  public void injectMembers(InvoiceCreationProductFragment instance) {
    // Fields are set in a fixed order, starting with the view model factory, and each value comes
    // from its own provider.get() call. Nothing here checks for null, so a provider that returns
    // null leaves that field null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectApiProductSearchRepository(instance, apiProductSearchRepositoryProvider.get());
  }

  public static void injectViewModelFactory(InvoiceCreationProductFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no validation, so the fragment reads whatever value was
    // passed in.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReporter(InvoiceCreationProductFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectApiProductSearchRepository(InvoiceCreationProductFragment instance,
      ApiProductSearchRepository apiProductSearchRepository) {
    instance.apiProductSearchRepository = apiProductSearchRepository;
  }
}
