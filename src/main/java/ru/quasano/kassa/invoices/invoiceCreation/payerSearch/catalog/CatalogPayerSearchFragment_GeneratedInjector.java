/*
 * Declares a single hook that injects a CatalogPayerSearchFragment's dependencies.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog;

public interface CatalogPayerSearchFragment_GeneratedInjector {
  void injectCatalogPayerSearchFragment(CatalogPayerSearchFragment catalogPayerSearchFragment);
}
