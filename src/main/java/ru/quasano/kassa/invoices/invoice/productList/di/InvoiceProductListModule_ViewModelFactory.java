/*
 * Creates the product list ViewModel by passing an InvoiceProductListInteractor from its provider
 * to InvoiceProductListModule.viewModel.
 */
package ru.quasano.kassa.invoices.invoice.productList.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoice.productList.InvoiceProductListInteractor;

public final class InvoiceProductListModule_ViewModelFactory implements Factory<ViewModel> {
  private final InvoiceProductListModule module;

  /**
   * Resolved anew on every get(), so the interactor's lifetime follows its binding, not this
   * factory.
   */
  private final Provider<InvoiceProductListInteractor> invoiceDetailsInteractorProvider;

  public InvoiceProductListModule_ViewModelFactory(InvoiceProductListModule module,
      Provider<InvoiceProductListInteractor> invoiceDetailsInteractorProvider) {
    this.module = module;
    this.invoiceDetailsInteractorProvider = invoiceDetailsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // Each call yields whatever the module returns at that moment; no ViewModel is kept between
    // calls.
    return viewModel(module, invoiceDetailsInteractorProvider.get());
  }

  public static InvoiceProductListModule_ViewModelFactory create(InvoiceProductListModule module,
      Provider<InvoiceProductListInteractor> invoiceDetailsInteractorProvider) {
    return new InvoiceProductListModule_ViewModelFactory(module, invoiceDetailsInteractorProvider);
  }

  public static ViewModel viewModel(InvoiceProductListModule instance,
      InvoiceProductListInteractor invoiceDetailsInteractor) {
    // A null from the module becomes a NullPointerException rather than a null ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(invoiceDetailsInteractor));
  }
}
