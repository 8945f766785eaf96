/*
 * Declares the one method a component implements to inject an InvoiceCreationProductFragment's
 * dependencies.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view;

public interface InvoiceCreationProductFragment_GeneratedInjector {
  void injectInvoiceCreationProductFragment(InvoiceCreationProductFragment invoiceCreationProductFragment);
}
