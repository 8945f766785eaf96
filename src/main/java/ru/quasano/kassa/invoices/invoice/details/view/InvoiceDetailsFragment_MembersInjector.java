/*
 * Fills the viewModelFactory field of an InvoiceDetailsFragment with a ViewModelProvider.Factory
 * taken from a provider at injection time. injectMembers has to run before the fragment reads that
 * field, or the field keeps whatever value it held before.
 */
package ru.quasano.kassa.invoices.invoice.details.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceDetailsFragment_MembersInjector implements MembersInjector<InvoiceDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InvoiceDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InvoiceDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InvoiceDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailsFragment instance) {
    // The provider is queried once per injectMembers call, so injecting two fragments asks it
    // twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InvoiceDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so viewModelFactory cannot be private to the fragment for
    // this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
