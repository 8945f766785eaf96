/*
 * Supplies a ViewModel by taking a ContactsPayerSearchInteractor from its provider and passing it
 * to the module's viewModel method. The result is typed only as ViewModel, so callers never see a
 * concrete class. The static viewModel method does the same work for a caller that already holds
 * an interactor.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.ContactsPayerSearchInteractor;

public final class ContactsPayerModule_ViewModelFactory implements Factory<ViewModel> {
  private final ContactsPayerModule module;

  private final Provider<ContactsPayerSearchInteractor> contactsPayerSearchInteractorProvider;

  public ContactsPayerModule_ViewModelFactory(ContactsPayerModule module,
      Provider<ContactsPayerSearchInteractor> contactsPayerSearchInteractorProvider) {
    this.module = module;
    this.contactsPayerSearchInteractorProvider = contactsPayerSearchInteractorProvider;
  }

  @Override
  public ViewModel get() {
    return viewModel(module, contactsPayerSearchInteractorProvider.get());
  }

  public static ContactsPayerModule_ViewModelFactory create(ContactsPayerModule module,
      Provider<ContactsPayerSearchInteractor> contactsPayerSearchInteractorProvider) {
    return new ContactsPayerModule_ViewModelFactory(module, contactsPayerSearchInteractorProvider);
  }

  public static ViewModel viewModel(ContactsPayerModule instance,
      ContactsPayerSearchInteractor contactsPayerSearchInteractor) {
    // A null result from the module method raises a NullPointerException here, because
    // checkNotNullFromProvides rejects null from provides methods.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(contactsPayerSearchInteractor));
  }
}
