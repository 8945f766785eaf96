/*
 * Fills the viewModelFactory and reporter fields of an InvoiceInfoActivity from two providers.
 * injectMembers resolves each provider and writes the fields through the static setters, which can
 * also be called on their own.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class InvoiceInfoActivity_MembersInjector implements MembersInjector<InvoiceInfoActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Reporter> reporterProvider;

  public InvoiceInfoActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<InvoiceInfoActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    return new InvoiceInfoActivity_MembersInjector(viewModelFactoryProvider, reporterProvider);
  }

  @Override
  public void injectMembers(InvoiceInfoActivity instance) {
    // The view model factory is assigned before the reporter. Each call to injectMembers fetches
    // values from both providers again and overwrites any fields already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectViewModelFactory(InvoiceInfoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment requires this field in InvoiceInfoActivity to be non-private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReporter(InvoiceInfoActivity instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
