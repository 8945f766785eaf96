/*
 * Declares one void method taking an InvoiceCreationFragment, the Dagger member-injection shape.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view;

public interface InvoiceCreationFragment_GeneratedInjector {
  void injectInvoiceCreationFragment(InvoiceCreationFragment invoiceCreationFragment);
}
