/*
 * Declares the one method a component implements to inject an InvoiceCreationProductActivity's
 * dependencies.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view;

public interface InvoiceCreationProductActivity_GeneratedInjector {
  void injectInvoiceCreationProductActivity(InvoiceCreationProductActivity invoiceCreationProductActivity);
}
