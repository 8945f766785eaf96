/*
 * Declares one method that accepts an InvoiceSettingsFragment for member injection.
 */
package ru.quasano.kassa.invoices.invoiceSettings.view;

public interface InvoiceSettingsFragment_GeneratedInjector {
  void injectInvoiceSettingsFragment(InvoiceSettingsFragment invoiceSettingsFragment);
}
