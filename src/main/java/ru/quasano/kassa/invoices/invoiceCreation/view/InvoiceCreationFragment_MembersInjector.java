/*
 * Sets three fields of an InvoiceCreationFragment for Dagger: a Reporter, an InvoiceMenuParam and
 * a ViewModelProvider.Factory. The constructor, or the static create, keeps one provider per
 * field. injectMembers pulls one value from each provider and hands it to the matching static
 * inject method, which only assigns that field. Those static methods let a caller set a single
 * field without going through the providers.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceMenuParam;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoiceCreationFragment_MembersInjector implements MembersInjector<InvoiceCreationFragment> {
  private final Provider<Reporter> reporterProvider;

  private final Provider<InvoiceMenuParam> menuInvoiceMenuParamProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InvoiceCreationFragment_MembersInjector(Provider<Reporter> reporterProvider,
      Provider<InvoiceMenuParam> menuInvoiceMenuParamProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.reporterProvider = reporterProvider;
    this.menuInvoiceMenuParamProvider = menuInvoiceMenuParamProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InvoiceCreationFragment> create(
      Provider<Reporter> reporterProvider, Provider<InvoiceMenuParam> menuInvoiceMenuParamProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InvoiceCreationFragment_MembersInjector(reporterProvider, menuInvoiceMenuParamProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InvoiceCreationFragment instance) {
    // Fields are set in a fixed order: reporter, then menu parameter, then view-model factory. If
    // a provider throws, the exception propagates and the fields after it stay unset.
    injectReporter(instance, reporterProvider.get());
    injectMenuInvoiceMenuParam(instance, menuInvoiceMenuParamProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectReporter(InvoiceCreationFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectMenuInvoiceMenuParam(InvoiceCreationFragment instance,
      InvoiceMenuParam menuInvoiceMenuParam) {
    instance.menuInvoiceMenuParam = menuInvoiceMenuParam;
  }

  public static void injectViewModelFactory(InvoiceCreationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment with no null check, so a null factory is stored as given and overwrites
    // any earlier one.
    instance.viewModelFactory = viewModelFactory;
  }
}
