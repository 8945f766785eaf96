/*
 * Fills the presenter field of a PaymentsBottomSheetDialog from a held Provider, acting as a
 * Dagger MembersInjector; the dialog must be injected before it touches its presenter.
 */
package ru.quasano.kassa.mainScreen.paymentsDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsBottomSheetDialog_MembersInjector implements MembersInjector<PaymentsBottomSheetDialog> {
  private final Provider<PaymentsDialogContract.Presenter> presenterProvider;

  public PaymentsBottomSheetDialog_MembersInjector(
      Provider<PaymentsDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentsBottomSheetDialog> create(
      Provider<PaymentsDialogContract.Presenter> presenterProvider) {
    return new PaymentsBottomSheetDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentsBottomSheetDialog instance) {
    // Calls get() on every injection, so whether two dialogs share a presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentsBottomSheetDialog instance,
      PaymentsDialogContract.Presenter presenter) {
    // Direct field write, so presenter must be non-private and visible from this package.
    instance.presenter = presenter;
  }
}
