/*
 * Sets the viewModelFactory and formatFailure fields on an existing
 * ReusableInvoiceHistoryActivity. injectMembers pulls one value from each stored provider and
 * hands it to a static setter that assigns the activity's field directly. The setters are public
 * and static, so code holding ready values can call them without this object.
 */
package ru.quasano.kassa.invoices.reusableHistory;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.formatters.DefaultFailureFormatter;

public final class ReusableInvoiceHistoryActivity_MembersInjector implements MembersInjector<ReusableInvoiceHistoryActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DefaultFailureFormatter> formatFailureProvider;

  public ReusableInvoiceHistoryActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DefaultFailureFormatter> formatFailureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formatFailureProvider = formatFailureProvider;
  }

  public static MembersInjector<ReusableInvoiceHistoryActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DefaultFailureFormatter> formatFailureProvider) {
    return new ReusableInvoiceHistoryActivity_MembersInjector(viewModelFactoryProvider, formatFailureProvider);
  }

  @Override
  public void injectMembers(ReusableInvoiceHistoryActivity instance) {
    // The view-model factory is injected first, then the failure formatter. Both providers are
    // queried on every injectMembers call, so repeated injection replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFormatFailure(instance, formatFailureProvider.get());
  }

  public static void injectViewModelFactory(ReusableInvoiceHistoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFormatFailure(ReusableInvoiceHistoryActivity instance,
      DefaultFailureFormatter formatFailure) {
    // The DefaultFailureFormatter is stored under the activity's formatFailure field. The
    // parameter and field names differ from the type name, and both must stay in step with the
    // activity.
    instance.formatFailure = formatFailure;
  }
}
