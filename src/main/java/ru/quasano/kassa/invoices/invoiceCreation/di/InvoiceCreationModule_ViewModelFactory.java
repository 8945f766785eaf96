/*
 * Each get() first pulls an interactor from interactorProvider and then hands it to the module, so
 * the interactor is fully built before the model that receives it.
 */
package ru.quasano.kassa.invoices.invoiceCreation.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoiceCreation.InvoiceCreationInteractor;

/**
 * Builds the invoice creation ViewModel through InvoiceCreationModule.viewModel, bound as the plain
 * ViewModel type.
 */
public final class InvoiceCreationModule_ViewModelFactory implements Factory<ViewModel> {
  private final InvoiceCreationModule module;

  private final Provider<InvoiceCreationInteractor> interactorProvider;

  public InvoiceCreationModule_ViewModelFactory(InvoiceCreationModule module,
      Provider<InvoiceCreationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModel get() {
    // The result is typed only as ViewModel, so a caller that needs the concrete class has to cast
    // it.
    return viewModel(module, interactorProvider.get());
  }

  public static InvoiceCreationModule_ViewModelFactory create(InvoiceCreationModule module,
      Provider<InvoiceCreationInteractor> interactorProvider) {
    return new InvoiceCreationModule_ViewModelFactory(module, interactorProvider);
  }

  public static ViewModel viewModel(InvoiceCreationModule instance,
      InvoiceCreationInteractor interactor) {
    // A null from the module method ends in a NullPointerException here rather than a null
    // ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(interactor));
  }
}
