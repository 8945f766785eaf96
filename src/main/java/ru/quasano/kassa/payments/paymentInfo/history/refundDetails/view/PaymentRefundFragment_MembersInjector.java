/*
 * Fills the presenter and reporter fields of an already constructed PaymentRefundFragment from two
 * providers. injectMembers resolves the presenter first, then the reporter, and assigns each
 * through a static setter. Each setter writes the field directly, so these fields cannot be
 * private and are set only after construction.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundContract;

public final class PaymentRefundFragment_MembersInjector implements MembersInjector<PaymentRefundFragment> {
  private final Provider<PaymentRefundContract.Presenter> presenterProvider;

  private final Provider<Reporter> reporterProvider;

  public PaymentRefundFragment_MembersInjector(
      Provider<PaymentRefundContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    this.presenterProvider = presenterProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<PaymentRefundFragment> create(
      Provider<PaymentRefundContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    return new PaymentRefundFragment_MembersInjector(presenterProvider, reporterProvider);
  }

  @Override
  public void injectMembers(PaymentRefundFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectPresenter(PaymentRefundFragment instance,
      PaymentRefundContract.Presenter presenter) {
    // This is a plain field write with no null check, so a null presenter from the provider is
    // stored unchanged.
    instance.presenter = presenter;
  }

  public static void injectReporter(PaymentRefundFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
