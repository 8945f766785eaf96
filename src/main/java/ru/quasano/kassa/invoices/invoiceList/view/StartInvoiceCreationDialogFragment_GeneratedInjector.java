/*
 * Declares the component method that fills a StartInvoiceCreationDialogFragment's injected fields.
 */
package ru.quasano.kassa.invoices.invoiceList.view;

public interface StartInvoiceCreationDialogFragment_GeneratedInjector {
  void injectStartInvoiceCreationDialogFragment(
      StartInvoiceCreationDialogFragment fragment);
}
