/*
 * Fills a PaymentListFragment's presenter and reporter fields from two providers. injectMembers
 * resolves the presenter first and the reporter second, then assigns each one through a static
 * helper that writes the field directly. Because of this, those fields cannot be private in the
 * fragment class.
 */
package ru.quasano.kassa.payments.paymentList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.payments.paymentList.PaymentListContract;

public final class PaymentListFragment_MembersInjector implements MembersInjector<PaymentListFragment> {
  private final Provider<PaymentListContract.Presenter> presenterProvider;

  private final Provider<Reporter> reporterProvider;

  public PaymentListFragment_MembersInjector(
      Provider<PaymentListContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    this.presenterProvider = presenterProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<PaymentListFragment> create(
      Provider<PaymentListContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    return new PaymentListFragment_MembersInjector(presenterProvider, reporterProvider);
  }

  @Override
  public void injectMembers(PaymentListFragment instance) {
    // Each injection makes a fresh provider call, so injecting the same fragment twice overwrites
    // both fields with whatever the providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  /**
   * Static so that code holding a presenter can set it without a provider; no null check is made
   * before the assignment.
   */
  public static void injectPresenter(PaymentListFragment instance,
      PaymentListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReporter(PaymentListFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
