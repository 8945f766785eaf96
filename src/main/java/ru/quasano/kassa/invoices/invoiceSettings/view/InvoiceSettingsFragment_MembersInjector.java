/*
 * Fills in the viewModelFactory and reporter fields of an InvoiceSettingsFragment that already
 * exists. injectMembers takes one value from each stored provider and passes it to the matching
 * static setter, which writes straight into the fragment's field. The static setters can also be
 * called alone with values obtained elsewhere, because they need no provider.
 */
package ru.quasano.kassa.invoices.invoiceSettings.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class InvoiceSettingsFragment_MembersInjector implements MembersInjector<InvoiceSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Reporter> reporterProvider;

  public InvoiceSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Reporter> reporterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<InvoiceSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Reporter> reporterProvider) {
    return new InvoiceSettingsFragment_MembersInjector(viewModelFactoryProvider, reporterProvider);
  }

  @Override
  public void injectMembers(InvoiceSettingsFragment instance) {
    // The factory is set before the reporter. Each provider is asked again on every injectMembers
    // call, so injecting the same fragment twice overwrites both fields with whatever the
    // providers return then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectViewModelFactory(InvoiceSettingsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the fragment's viewModelFactory field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReporter(InvoiceSettingsFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
