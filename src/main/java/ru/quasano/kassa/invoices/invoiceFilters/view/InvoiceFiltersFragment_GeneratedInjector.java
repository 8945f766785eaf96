/*
 * Declares one void method taking an InvoiceFiltersFragment, the Dagger member-injection shape.
 */
package ru.quasano.kassa.invoices.invoiceFilters.view;

public interface InvoiceFiltersFragment_GeneratedInjector {
  void injectInvoiceFiltersFragment(InvoiceFiltersFragment invoiceFiltersFragment);
}
