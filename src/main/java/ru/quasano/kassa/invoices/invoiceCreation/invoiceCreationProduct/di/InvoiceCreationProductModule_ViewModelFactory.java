/*
 * Supplies a ViewModel by delegating to InvoiceCreationProductModule.viewModel with a Context, a
 * DefaultErrorHandler and an InvoiceCreationProductInteractor taken from providers. The result is
 * typed only as the ViewModel base class, so the module method decides the concrete type. Each
 * get() asks every provider again and calls the module again. The static viewModel helper checks
 * the returned value for null before passing it on.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler;
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductInteractor;

public final class InvoiceCreationProductModule_ViewModelFactory implements Factory<ViewModel> {
  /**
   * The same module instance serves every get() call, so any state held in the module is shared
   * across the ViewModels it builds.
   */
  private final InvoiceCreationProductModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<InvoiceCreationProductInteractor> invoiceCreationProductInteractorProvider;

  public InvoiceCreationProductModule_ViewModelFactory(InvoiceCreationProductModule module,
      Provider<Context> contextProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<InvoiceCreationProductInteractor> invoiceCreationProductInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.invoiceCreationProductInteractorProvider = invoiceCreationProductInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are queried in argument order: context first, then the error handler, then the
    // interactor.
    return viewModel(module, contextProvider.get(), defaultErrorHandlerProvider.get(), invoiceCreationProductInteractorProvider.get());
  }

  public static InvoiceCreationProductModule_ViewModelFactory create(
      InvoiceCreationProductModule module, Provider<Context> contextProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<InvoiceCreationProductInteractor> invoiceCreationProductInteractorProvider) {
    return new InvoiceCreationProductModule_ViewModelFactory(module, contextProvider, defaultErrorHandlerProvider, invoiceCreationProductInteractorProvider);
  }

  public static ViewModel viewModel(InvoiceCreationProductModule instance, Context context,
      DefaultErrorHandler defaultErrorHandler,
      InvoiceCreationProductInteractor invoiceCreationProductInteractor) {
    // A null from the module method raises a NullPointerException here rather than reaching
    // whoever consumes the ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(context, defaultErrorHandler, invoiceCreationProductInteractor));
  }
}
