/*
 * Fills RefundFragment's reporter and viewModelFactory fields from two providers. injectMembers
 * sets the reporter first, then the view-model factory. The static setters assign the fields
 * directly, so those fields must be visible from this package rather than private.
 */
package ru.quasano.kassa.refunds.refund.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class RefundFragment_MembersInjector implements MembersInjector<RefundFragment> {
  private final Provider<Reporter> reporterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RefundFragment_MembersInjector(Provider<Reporter> reporterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.reporterProvider = reporterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<RefundFragment> create(Provider<Reporter> reporterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RefundFragment_MembersInjector(reporterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundFragment instance) {
    // Each provider is queried once per injectMembers call, so injecting the same fragment twice
    // replaces both fields with whatever the providers return at that moment.
    injectReporter(instance, reporterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectReporter(RefundFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectViewModelFactory(RefundFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
