/*
 * Supplies InvoiceFiltersRepository by calling the module's dependency-free
 * provideInvoiceFiltersRepository$app_release on every get(), keeping only the module reference.
 * The static create and provide methods give the same result without going through an instance.
 */
package ru.quasano.kassa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository;

public final class UserRepositoriesModule_ProvideInvoiceFiltersRepository$app_releaseFactory implements Factory<InvoiceFiltersRepository> {
  private final UserRepositoriesModule module;

  public UserRepositoriesModule_ProvideInvoiceFiltersRepository$app_releaseFactory(UserRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public InvoiceFiltersRepository get() {
    return provideInvoiceFiltersRepository$app_release(module);
  }

  public static UserRepositoriesModule_ProvideInvoiceFiltersRepository$app_releaseFactory create(UserRepositoriesModule module) {
    return new UserRepositoriesModule_ProvideInvoiceFiltersRepository$app_releaseFactory(module);
  }

  public static InvoiceFiltersRepository provideInvoiceFiltersRepository$app_release(UserRepositoriesModule instance) {
    // If the module returns null, this throws a NullPointerException rather than handing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceFiltersRepository$app_release());
  }
}
