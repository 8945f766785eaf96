/*
 * Sets the viewModelFactory field of an InvoiceProductListFragment from a provider, either through
 * injectMembers or by calling the static setter directly.
 */
package ru.quasano.kassa.invoices.invoice.productList.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceProductListFragment_MembersInjector implements MembersInjector<InvoiceProductListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InvoiceProductListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InvoiceProductListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InvoiceProductListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InvoiceProductListFragment instance) {
    // Every call fetches a value from the provider and overwrites whatever factory the fragment
    // already held.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InvoiceProductListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigning the field directly means it cannot be private in InvoiceProductListFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
