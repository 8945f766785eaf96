/*
 * Sets the viewModelFactory and reporter fields of an InvoiceFiltersFragment for Dagger.
 * injectMembers draws one value from each stored provider and hands it to the static setter for
 * that field. The setters only assign, so they can also be called on their own with values already
 * in hand.
 */
package ru.quasano.kassa.invoices.invoiceFilters.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceFiltersFragment_MembersInjector implements MembersInjector<InvoiceFiltersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Reporter> reporterProvider;

  public InvoiceFiltersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<InvoiceFiltersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    return new InvoiceFiltersFragment_MembersInjector(viewModelFactoryProvider, reporterProvider);
  }

  @Override
  public void injectMembers(InvoiceFiltersFragment instance) {
    // The view-model factory is set before the reporter. If its provider throws, the reporter
    // field is left unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectViewModelFactory(InvoiceFiltersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any value already there. Calling injectMembers twice therefore replaces both
    // fields with fresh provider results.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReporter(InvoiceFiltersFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
