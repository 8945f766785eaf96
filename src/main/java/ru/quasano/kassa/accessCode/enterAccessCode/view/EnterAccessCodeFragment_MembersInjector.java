/*
 * Fills the presenter field of an EnterAccessCodeFragment that already exists from a Provider, for
 * use by Dagger. injectMembers asks the provider for a presenter on every call and passes it to
 * the static injectPresenter, which can also be called directly with a presenter already in hand.
 */
package ru.quasano.kassa.accessCode.enterAccessCode.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodeContract;

public final class EnterAccessCodeFragment_MembersInjector implements MembersInjector<EnterAccessCodeFragment> {
  private final Provider<EnterAccessCodeContract.Presenter> presenterProvider;

  public EnterAccessCodeFragment_MembersInjector(
      Provider<EnterAccessCodeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterAccessCodeFragment> create(
      Provider<EnterAccessCodeContract.Presenter> presenterProvider) {
    return new EnterAccessCodeFragment_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(EnterAccessCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EnterAccessCodeFragment instance,
      EnterAccessCodeContract.Presenter presenter) {
    // Writes straight into the field, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
