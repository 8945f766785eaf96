/*
 * Declares the component method that fills an InvoiceListFragment's injected fields.
 */
package ru.quasano.kassa.invoices.invoiceList.view;

public interface InvoiceListFragment_GeneratedInjector {
  void injectInvoiceListFragment(InvoiceListFragment fragment);
}
