/*
 * Declares a single hook that injects a ContactsPayerSearchFragment's dependencies.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view;

public interface ContactsPayerSearchFragment_GeneratedInjector {
  void injectContactsPayerSearchFragment(ContactsPayerSearchFragment contactsPayerSearchFragment);
}
