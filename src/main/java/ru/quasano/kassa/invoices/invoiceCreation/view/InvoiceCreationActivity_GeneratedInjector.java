/*
 * Declares one void method taking an InvoiceCreationActivity, the Dagger member-injection shape.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view;

public interface InvoiceCreationActivity_GeneratedInjector {
  void injectInvoiceCreationActivity(InvoiceCreationActivity invoiceCreationActivity);
}
