/*
 * Declares the hook through which an InvoiceProductListFragment receives its injected members.
 */
package ru.quasano.kassa.invoices.invoice.productList.view;

public interface InvoiceProductListFragment_GeneratedInjector {
  void injectInvoiceProductListFragment(InvoiceProductListFragment invoiceProductListFragment);
}
