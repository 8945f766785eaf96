/*
 * Supplies the ViewModel for the invoice info screen by calling InvoiceInfoModule.viewModel with
 * an Android Context and an InvoiceInfoInteractor, both pulled from providers on every get().
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoInteractor;

public final class InvoiceInfoModule_ViewModelFactory implements Factory<ViewModel> {
  private final InvoiceInfoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<InvoiceInfoInteractor> invoiceInfoInteractorProvider;

  public InvoiceInfoModule_ViewModelFactory(InvoiceInfoModule module,
      Provider<Context> contextProvider,
      Provider<InvoiceInfoInteractor> invoiceInfoInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.invoiceInfoInteractorProvider = invoiceInfoInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // The Context is resolved before the interactor. No result is cached here, so each call asks
    // the module for its ViewModel again.
    return viewModel(module, contextProvider.get(), invoiceInfoInteractorProvider.get());
  }

  public static InvoiceInfoModule_ViewModelFactory create(InvoiceInfoModule module,
      Provider<Context> contextProvider,
      Provider<InvoiceInfoInteractor> invoiceInfoInteractorProvider) {
    return new InvoiceInfoModule_ViewModelFactory(module, contextProvider, invoiceInfoInteractorProvider);
  }

  public static ViewModel viewModel(InvoiceInfoModule instance, Context context,
      InvoiceInfoInteractor invoiceInfoInteractor) {
    // A null return from the module is turned into a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(context, invoiceInfoInteractor));
  }
}
