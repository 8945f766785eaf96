/*
 * Builds InvoiceOptionsRepository from two inputs, a MockRepository and a
 * CurrentInvoiceOptionsRepository. The module's provideInvoiceOptionsRepository$app_release
 * decides how they are chosen or combined. get() resolves both providers before the module is
 * called, so both dependencies are obtained even if the module ends up using only one of them.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.api.base.mock.MockRepository;
import ru.quasano.kassa.invoices.repositories.invoiceOptions.CurrentInvoiceOptionsRepository;
import ru.quasano.kassa.invoices.repositories.invoiceOptions.InvoiceOptionsRepository;

public final class UserRepositoriesModule_ProvideInvoiceOptionsRepository$app_releaseFactory implements Factory<InvoiceOptionsRepository> {
  private final UserRepositoriesModule module;

  /**
   * Resolved on every get() together with the other provider; if either provider throws, no
   * repository is built.
   */
  private final Provider<MockRepository> mockRepositoryProvider;

  private final Provider<CurrentInvoiceOptionsRepository> apiCurrentInvoiceOptionsRepositoryProvider;

  public UserRepositoriesModule_ProvideInvoiceOptionsRepository$app_releaseFactory(UserRepositoriesModule module, Provider<MockRepository> mockRepositoryProvider, Provider<CurrentInvoiceOptionsRepository> apiCurrentInvoiceOptionsRepositoryProvider) {
    this.module = module;
    this.mockRepositoryProvider = mockRepositoryProvider;
    this.apiCurrentInvoiceOptionsRepositoryProvider = apiCurrentInvoiceOptionsRepositoryProvider;
  }

  @Override
  public InvoiceOptionsRepository get() {
    // The providers are called in argument order, the mock repository first. A failure there stops
    // the API-backed repository from being resolved at all.
    return provideInvoiceOptionsRepository$app_release(module, mockRepositoryProvider.get(), apiCurrentInvoiceOptionsRepositoryProvider.get());
  }

  public static UserRepositoriesModule_ProvideInvoiceOptionsRepository$app_releaseFactory create(UserRepositoriesModule module, Provider<MockRepository> mockRepositoryProvider, Provider<CurrentInvoiceOptionsRepository> apiCurrentInvoiceOptionsRepositoryProvider) {
    return new UserRepositoriesModule_ProvideInvoiceOptionsRepository$app_releaseFactory(module, mockRepositoryProvider, apiCurrentInvoiceOptionsRepositoryProvider);
  }

  public static InvoiceOptionsRepository provideInvoiceOptionsRepository$app_release(UserRepositoriesModule instance, MockRepository mockRepository, CurrentInvoiceOptionsRepository apiCurrentInvoiceOptionsRepository) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceOptionsRepository$app_release(mockRepository, apiCurrentInvoiceOptionsRepository));
  }
}
