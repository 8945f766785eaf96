/*
 * Produces the invoice-details ViewModel by passing an InvoiceDetailsInteractor, taken from its
 * provider on each get(), to InvoiceDetailsModule.viewModel. The result is typed only as
 * ViewModel, so the module decides the concrete class.
 */
package ru.quasano.kassa.invoices.invoice.details.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoice.details.InvoiceDetailsInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceDetailsModule_ViewModelFactory implements Factory<ViewModel> {
  private final InvoiceDetailsModule module;

  private final Provider<InvoiceDetailsInteractor> invoiceDetailsInteractorProvider;

  public InvoiceDetailsModule_ViewModelFactory(InvoiceDetailsModule module,
      Provider<InvoiceDetailsInteractor> invoiceDetailsInteractorProvider) {
    this.module = module;
    this.invoiceDetailsInteractorProvider = invoiceDetailsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    return viewModel(module, invoiceDetailsInteractorProvider.get());
  }

  public static InvoiceDetailsModule_ViewModelFactory create(InvoiceDetailsModule module,
      Provider<InvoiceDetailsInteractor> invoiceDetailsInteractorProvider) {
    return new InvoiceDetailsModule_ViewModelFactory(module, invoiceDetailsInteractorProvider);
  }

  public static ViewModel viewModel(InvoiceDetailsModule instance,
      InvoiceDetailsInteractor invoiceDetailsInteractor) {
    // A null return from the module's viewModel method becomes a NullPointerException here instead
    // of reaching the code that asked for the ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(invoiceDetailsInteractor));
  }
}
