/*
 * Supplies the ViewModel for invoice settings. get() resolves the interactor from its provider and
 * hands it to the module's viewModel method, returning the result as a plain ViewModel after a
 * null check.
 */
package ru.quasano.kassa.invoices.invoiceSettings.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.invoices.invoiceSettings.InvoiceSettingsInteractor;

public final class InvoiceSettingsModule_ViewModelFactory implements Factory<ViewModel> {
  private final InvoiceSettingsModule module;

  private final Provider<InvoiceSettingsInteractor> invoiceSettingsInteractorProvider;

  public InvoiceSettingsModule_ViewModelFactory(InvoiceSettingsModule module,
      Provider<InvoiceSettingsInteractor> invoiceSettingsInteractorProvider) {
    this.module = module;
    this.invoiceSettingsInteractorProvider = invoiceSettingsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    // The result is typed only as ViewModel, so callers needing the concrete class must cast. The
    // interactor provider is asked again on every call.
    return viewModel(module, invoiceSettingsInteractorProvider.get());
  }

  public static InvoiceSettingsModule_ViewModelFactory create(InvoiceSettingsModule module,
      Provider<InvoiceSettingsInteractor> invoiceSettingsInteractorProvider) {
    return new InvoiceSettingsModule_ViewModelFactory(module, invoiceSettingsInteractorProvider);
  }

  public static ViewModel viewModel(InvoiceSettingsModule instance,
      InvoiceSettingsInteractor invoiceSettingsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(invoiceSettingsInteractor));
  }
}
