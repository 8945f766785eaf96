/*
 * Fills the presenter field of a CatalogPayerSearchFragment from a Presenter provider.
 * injectMembers takes one instance from the provider and passes it to injectPresenter, which
 * writes the field directly and can also be called on its own.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogPayerSearchFragment_MembersInjector implements MembersInjector<CatalogPayerSearchFragment> {
  private final Provider<CatalogPayerSearchContract.Presenter> presenterProvider;

  public CatalogPayerSearchFragment_MembersInjector(
      Provider<CatalogPayerSearchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogPayerSearchFragment> create(
      Provider<CatalogPayerSearchContract.Presenter> presenterProvider) {
    return new CatalogPayerSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CatalogPayerSearchFragment instance) {
    // get() runs on every injection, so whether fragments share a presenter depends on how the
    // provider is bound, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CatalogPayerSearchFragment instance,
      CatalogPayerSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
