/*
 * Fills the presenter and reporter fields of an InvoiceListFragment. injectMembers takes one value
 * from each provider and assigns it through the static inject methods, which can also be called on
 * their own with ready values.
 */
package ru.quasano.kassa.invoices.invoiceList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.invoices.invoiceList.InvoiceListContract;

public final class InvoiceListFragment_MembersInjector implements MembersInjector<InvoiceListFragment> {
  private final Provider<InvoiceListContract.Presenter> presenterProvider;

  private final Provider<Reporter> reporterProvider;

  public InvoiceListFragment_MembersInjector(Provider<InvoiceListContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    this.presenterProvider = presenterProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<InvoiceListFragment> create(
      Provider<InvoiceListContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    return new InvoiceListFragment_MembersInjector(presenterProvider, reporterProvider);
  }

  @Override
  public void injectMembers(InvoiceListFragment instance) {
    // Presenter is set before reporter. Each assignment overwrites any earlier value, and a null
    // from a provider is stored as is.
    injectPresenter(instance, presenterProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectPresenter(InvoiceListFragment instance,
      InvoiceListContract.Presenter presenter) {
    // Direct field write, so the fragment's presenter field must be visible to this package.
    instance.presenter = presenter;
  }

  public static void injectReporter(InvoiceListFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
