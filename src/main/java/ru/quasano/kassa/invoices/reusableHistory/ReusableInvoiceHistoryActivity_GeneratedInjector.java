/*
 * Declares one method that accepts a ReusableInvoiceHistoryActivity for member injection.
 */
package ru.quasano.kassa.invoices.reusableHistory;

public interface ReusableInvoiceHistoryActivity_GeneratedInjector {
  void injectReusableInvoiceHistoryActivity(
      ReusableInvoiceHistoryActivity reusableInvoiceHistoryActivity);
}
