/*
 * Declares one void method taking an InvoiceFiltersActivity, the Dagger member-injection shape.
 */
package ru.quasano.kassa.invoices.invoiceFilters.view;

public interface InvoiceFiltersActivity_GeneratedInjector {
  void injectInvoiceFiltersActivity(InvoiceFiltersActivity invoiceFiltersActivity);
}
