/*
 * Declares the hook through which an InvoiceInfoActivity receives its injected members.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo.view;

public interface InvoiceInfoActivity_GeneratedInjector {
  void injectInvoiceInfoActivity(InvoiceInfoActivity invoiceInfoActivity);
}
