/*
 * Declares a single injection entry point for an InvoiceDetailsFragment.
 */
package ru.quasano.kassa.invoices.invoice.details.view;

public interface InvoiceDetailsFragment_GeneratedInjector {
  void injectInvoiceDetailsFragment(InvoiceDetailsFragment invoiceDetailsFragment);
}
