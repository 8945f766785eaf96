/*
 * Supplies a ViewModel to Dagger by passing an InvoiceFiltersInteractor from its provider to
 * InvoiceFiltersModule.viewModel. The result is typed only as the base ViewModel class, whatever
 * subclass the module returns. Nothing is cached, so every get() calls the module again.
 */
package ru.quasano.kassa.invoices.invoiceFilters.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoiceFilters.InvoiceFiltersInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceFiltersModule_ViewModelFactory implements Factory<ViewModel> {
  private final InvoiceFiltersModule module;

  private final Provider<InvoiceFiltersInteractor> invoicesFilterInteractorProvider;

  public InvoiceFiltersModule_ViewModelFactory(InvoiceFiltersModule module,
      Provider<InvoiceFiltersInteractor> invoicesFilterInteractorProvider) {
    this.module = module;
    this.invoicesFilterInteractorProvider = invoicesFilterInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // The interactor is fetched from its provider on every call, before the module method is
    // invoked.
    return viewModel(module, invoicesFilterInteractorProvider.get());
  }

  public static InvoiceFiltersModule_ViewModelFactory create(InvoiceFiltersModule module,
      Provider<InvoiceFiltersInteractor> invoicesFilterInteractorProvider) {
    return new InvoiceFiltersModule_ViewModelFactory(module, invoicesFilterInteractorProvider);
  }

  public static ViewModel viewModel(InvoiceFiltersModule instance,
      InvoiceFiltersInteractor invoicesFilterInteractor) {
    // A null from the module becomes a NullPointerException here, through Dagger's provides-null
    // check.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(invoicesFilterInteractor));
  }
}
