/*
 * Fills the reporter field of an InvoiceQrCodeBottomSheetFragment for Dagger. injectMembers asks
 * the held provider for a Reporter and passes it to the static injectReporter, which only assigns
 * the field. injectReporter can also be called directly when a Reporter is already in hand, with
 * no provider involved.
 */
package ru.quasano.kassa.invoices.invoiceCreation.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceQrCodeBottomSheetFragment_MembersInjector implements MembersInjector<InvoiceQrCodeBottomSheetFragment> {
  private final Provider<Reporter> reporterProvider;

  public InvoiceQrCodeBottomSheetFragment_MembersInjector(Provider<Reporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<InvoiceQrCodeBottomSheetFragment> create(
      Provider<Reporter> reporterProvider) {
    return new InvoiceQrCodeBottomSheetFragment_MembersInjector(reporterProvider);
  }

  @Override
  public void injectMembers(InvoiceQrCodeBottomSheetFragment instance) {
    // get() is called on every injection, so whether fragments share one Reporter depends on how
    // that provider is scoped.
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectReporter(InvoiceQrCodeBottomSheetFragment instance, Reporter reporter) {
    // Plain assignment with no null check: a null Reporter is stored as is and replaces any
    // earlier value.
    instance.reporter = reporter;
  }
}
