/*
 * Declares one void method taking an InvoiceQrCodeBottomSheetFragment, the Dagger shape for member
 * injection.
 */
package ru.quasano.kassa.invoices.invoiceCreation.qr;

public interface InvoiceQrCodeBottomSheetFragment_GeneratedInjector {
  void injectInvoiceQrCodeBottomSheetFragment(
      InvoiceQrCodeBottomSheetFragment invoiceQrCodeBottomSheetFragment);
}
