/*
 * Assigns a PaymentReceiptActivity's presenter and reporter from two providers. injectMembers
 * pulls the presenter first, then the reporter, and stores each one through a static helper that
 * sets the field directly. For this to work, those fields must be reachable from this package
 * rather than private.
 */
package ru.quasano.kassa.payments.paymentReceipt;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class PaymentReceiptActivity_MembersInjector implements MembersInjector<PaymentReceiptActivity> {
  private final Provider<PaymentReceiptContract.Presenter> presenterProvider;

  private final Provider<Reporter> reporterProvider;

  public PaymentReceiptActivity_MembersInjector(
      Provider<PaymentReceiptContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    this.presenterProvider = presenterProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<PaymentReceiptActivity> create(
      Provider<PaymentReceiptContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    return new PaymentReceiptActivity_MembersInjector(presenterProvider, reporterProvider);
  }

  @Override
  public void injectMembers(PaymentReceiptActivity instance) {
    // If the presenter provider throws, the reporter is never requested, and the activity is left
    // with neither field set.
    injectPresenter(instance, presenterProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectPresenter(PaymentReceiptActivity instance,
      PaymentReceiptContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReporter(PaymentReceiptActivity instance, Reporter reporter) {
    // No null check is made here, so a null reporter from the provider is stored as it is.
    instance.reporter = reporter;
  }
}
