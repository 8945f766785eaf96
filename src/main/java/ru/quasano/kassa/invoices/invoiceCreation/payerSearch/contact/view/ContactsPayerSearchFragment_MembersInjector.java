/*
 * Sets two fields on a ContactsPayerSearchFragment: a ViewModelProvider.Factory and a Reporter,
 * each taken from its own provider. injectMembers fetches both values and calls the two static
 * setters. Those setters write the fields directly and can also be used on their own.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class ContactsPayerSearchFragment_MembersInjector implements MembersInjector<ContactsPayerSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Reporter> reporterProvider;

  public ContactsPayerSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<ContactsPayerSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    return new ContactsPayerSearchFragment_MembersInjector(viewModelFactoryProvider, reporterProvider);
  }

  @Override
  public void injectMembers(ContactsPayerSearchFragment instance) {
    // The factory is set before the reporter, but neither setter reads the other field, so this
    // order does not change the result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectViewModelFactory(ContactsPayerSearchFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The assignment has no null check, so whatever the provider returned ends up on the fragment
    // unchanged.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReporter(ContactsPayerSearchFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
