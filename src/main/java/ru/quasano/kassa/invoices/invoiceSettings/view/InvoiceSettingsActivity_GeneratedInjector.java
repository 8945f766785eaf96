/*
 * Declares one method that accepts an InvoiceSettingsActivity for member injection.
 */
package ru.quasano.kassa.invoices.invoiceSettings.view;

public interface InvoiceSettingsActivity_GeneratedInjector {
  void injectInvoiceSettingsActivity(InvoiceSettingsActivity invoiceSettingsActivity);
}
