/*
 * Fills the single reporter field of a StartInvoiceCreationDialogFragment. injectMembers asks the
 * provider for a Reporter and writes it through injectReporter, which can also be called directly.
 */
package ru.quasano.kassa.invoices.invoiceList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class StartInvoiceCreationDialogFragment_MembersInjector implements MembersInjector<StartInvoiceCreationDialogFragment> {
  private final Provider<Reporter> reporterProvider;

  public StartInvoiceCreationDialogFragment_MembersInjector(Provider<Reporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<StartInvoiceCreationDialogFragment> create(
      Provider<Reporter> reporterProvider) {
    return new StartInvoiceCreationDialogFragment_MembersInjector(reporterProvider);
  }

  @Override
  public void injectMembers(StartInvoiceCreationDialogFragment instance) {
    // The provider is asked again on every injection, so injecting a fragment twice replaces its
    // reporter with whatever the provider returns then.
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectReporter(StartInvoiceCreationDialogFragment instance,
      Reporter reporter) {
    instance.reporter = reporter;
  }
}
