/*
 * Fills the presenter field of a PeriodFragment from a presenter provider. injectMembers asks the
 * provider for one presenter on each call and passes it to the static injectPresenter, which
 * assigns the field directly with no null check. A repeated call overwrites the earlier presenter,
 * and whether the same instance comes back depends on the provider's scoping.
 */
package ru.quasano.kassa.analytics.period.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.analytics.period.PeriodContract;

public final class PeriodFragment_MembersInjector implements MembersInjector<PeriodFragment> {
  private final Provider<PeriodContract.Presenter> presenterProvider;

  public PeriodFragment_MembersInjector(
      Provider<PeriodContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PeriodFragment> create(
      Provider<PeriodContract.Presenter> presenterProvider) {
    return new PeriodFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PeriodFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PeriodFragment instance, PeriodContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
