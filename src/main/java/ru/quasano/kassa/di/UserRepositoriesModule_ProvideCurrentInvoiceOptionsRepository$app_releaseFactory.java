/*
 * Builds the CurrentInvoiceOptionsRepository binding from an InvoicesApi. get() resolves the API
 * from its provider and passes it to the module's
 * provideCurrentInvoiceOptionsRepository$app_release. Nothing is kept between calls, so every
 * get() asks the module again. The static create and provide methods build the factory or the
 * value directly.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.api.InvoicesApi;
import ru.quasano.kassa.invoices.repositories.invoiceOptions.CurrentInvoiceOptionsRepository;

public final class UserRepositoriesModule_ProvideCurrentInvoiceOptionsRepository$app_releaseFactory implements Factory<CurrentInvoiceOptionsRepository> {
  private final UserRepositoriesModule module;

  /**
   * Held as a Provider, so the API is resolved only when get() runs, not when the factory is
   * built.
   */
  private final Provider<InvoicesApi> invoicesApiProvider;

  public UserRepositoriesModule_ProvideCurrentInvoiceOptionsRepository$app_releaseFactory(UserRepositoriesModule module, Provider<InvoicesApi> invoicesApiProvider) {
    this.module = module;
    this.invoicesApiProvider = invoicesApiProvider;
  }

  @Override
  public CurrentInvoiceOptionsRepository get() {
    return provideCurrentInvoiceOptionsRepository$app_release(module, invoicesApiProvider.get());
  }

  public static UserRepositoriesModule_ProvideCurrentInvoiceOptionsRepository$app_releaseFactory create(UserRepositoriesModule module, Provider<InvoicesApi> invoicesApiProvider) {
    return new UserRepositoriesModule_ProvideCurrentInvoiceOptionsRepository$app_releaseFactory(module, invoicesApiProvider);
  }

  public static CurrentInvoiceOptionsRepository provideCurrentInvoiceOptionsRepository$app_release(UserRepositoriesModule instance, InvoicesApi invoicesApi) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentInvoiceOptionsRepository$app_release(invoicesApi));
  }
}
