/*
 * Supplies an InvoiceFiltersInteractor to Dagger by delegating to
 * InvoiceFiltersModule.provideInvoicesFilterInteractor. Each get() resolves a Context and an
 * InvoiceFiltersRepository from the stored providers and hands them to the static helper. The
 * helper calls the module method and rejects a null result. Nothing is cached here, so every get()
 * call runs the module method again.
 */
package ru.quasano.kassa.invoices.invoiceFilters.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersInteractor;
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceFiltersModule_ProvideInvoicesFilterInteractorFactory implements Factory<InvoiceFiltersInteractor> {
  // A module instance is kept, rather than a class reference, because
  // provideInvoicesFilterInteractor is called on that instance.
  private final InvoiceFiltersModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider;

  public InvoiceFiltersModule_ProvideInvoicesFilterInteractorFactory(InvoiceFiltersModule module,
      Provider<Context> contextProvider,
      Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.invoiceFiltersRepositoryProvider = invoiceFiltersRepositoryProvider;
  }

  @Override
  public InvoiceFiltersInteractor get() {
    // Both providers are read on every call, Context first, before the module method runs.
    return provideInvoicesFilterInteractor(module, contextProvider.get(), invoiceFiltersRepositoryProvider.get());
  }

  public static InvoiceFiltersModule_ProvideInvoicesFilterInteractorFactory create(
      InvoiceFiltersModule module, Provider<Context> contextProvider,
      Provider<InvoiceFiltersRepository> invoiceFiltersRepositoryProvider) {
    return new InvoiceFiltersModule_ProvideInvoicesFilterInteractorFactory(module, contextProvider, invoiceFiltersRepositoryProvider);
  }

  public static InvoiceFiltersInteractor provideInvoicesFilterInteractor(
      InvoiceFiltersModule instance, Context context,
      InvoiceFiltersRepository invoiceFiltersRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoicesFilterInteractor(context, invoiceFiltersRepository));
  }
}
