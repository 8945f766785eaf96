/*
 * Fills a RefundListFragment's presenter and reporter fields from providers. injectMembers
 * resolves the presenter first, then the reporter, and assigns each through the static
 * injectPresenter and injectReporter helpers. Those helpers write the fields directly, so the
 * fields must be visible within this package.
 */
package ru.quasano.kassa.refunds.refundList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.refunds.refundList.RefundListContract;

public final class RefundListFragment_MembersInjector implements MembersInjector<RefundListFragment> {
  private final Provider<RefundListContract.Presenter> presenterProvider;

  private final Provider<Reporter> reporterProvider;

  public RefundListFragment_MembersInjector(Provider<RefundListContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    this.presenterProvider = presenterProvider;
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<RefundListFragment> create(
      Provider<RefundListContract.Presenter> presenterProvider,
      Provider<Reporter> reporterProvider) {
    return new RefundListFragment_MembersInjector(presenterProvider, reporterProvider);
  }

  @Override
  public void injectMembers(RefundListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectPresenter(RefundListFragment instance,
      RefundListContract.Presenter presenter) {
    // Plain field assignment: any earlier value is overwritten, and null is stored as given
    // without a check.
    instance.presenter = presenter;
  }

  public static void injectReporter(RefundListFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
