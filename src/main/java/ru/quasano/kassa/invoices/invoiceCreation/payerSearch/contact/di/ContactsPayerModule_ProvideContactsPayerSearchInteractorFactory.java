/*
 * Builds a ContactsPayerSearchInteractor by passing a Context from its provider into the module's
 * provideContactsPayerSearchInteractor. get() resolves the Context again on each call. The static
 * provide method does the same work for a caller that already holds a Context and needs no
 * provider.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.ContactsPayerSearchInteractor;

public final class ContactsPayerModule_ProvideContactsPayerSearchInteractorFactory implements Factory<ContactsPayerSearchInteractor> {
  private final ContactsPayerModule module;

  private final Provider<Context> contextProvider;

  public ContactsPayerModule_ProvideContactsPayerSearchInteractorFactory(ContactsPayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsPayerSearchInteractor get() {
    return provideContactsPayerSearchInteractor(module, contextProvider.get());
  }

  public static ContactsPayerModule_ProvideContactsPayerSearchInteractorFactory create(
      ContactsPayerModule module, Provider<Context> contextProvider) {
    return new ContactsPayerModule_ProvideContactsPayerSearchInteractorFactory(module, contextProvider);
  }

  public static ContactsPayerSearchInteractor provideContactsPayerSearchInteractor(
      ContactsPayerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interactor fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsPayerSearchInteractor(context));
  }
}
