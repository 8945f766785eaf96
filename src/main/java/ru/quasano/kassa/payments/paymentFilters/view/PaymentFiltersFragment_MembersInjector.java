/*
 * Fills a PaymentFiltersFragment's reporter and presenter fields. injectMembers takes one value
 * from each provider and writes it through the static helpers. Those helpers are public, so one
 * field can be set on its own without touching the other.
 */
package ru.quasano.kassa.payments.paymentFilters.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.payments.paymentFilters.PaymentFiltersContract;

public final class PaymentFiltersFragment_MembersInjector implements MembersInjector<PaymentFiltersFragment> {
  private final Provider<Reporter> reporterProvider;

  private final Provider<PaymentFiltersContract.Presenter> presenterProvider;

  public PaymentFiltersFragment_MembersInjector(Provider<Reporter> reporterProvider,
      Provider<PaymentFiltersContract.Presenter> presenterProvider) {
    this.reporterProvider = reporterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentFiltersFragment> create(
      Provider<Reporter> reporterProvider,
      Provider<PaymentFiltersContract.Presenter> presenterProvider) {
    return new PaymentFiltersFragment_MembersInjector(reporterProvider, presenterProvider);
  }

  /**
   * Sets the reporter first, then the presenter. Both fields are overwritten on every call, so
   * injecting the same fragment twice replaces the earlier values.
   */
  @Override
  public void injectMembers(PaymentFiltersFragment instance) {
    injectReporter(instance, reporterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's fields must stay non-private and reachable from
   * this package for this to compile.
   */
  public static void injectReporter(PaymentFiltersFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }

  public static void injectPresenter(PaymentFiltersFragment instance,
      PaymentFiltersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
