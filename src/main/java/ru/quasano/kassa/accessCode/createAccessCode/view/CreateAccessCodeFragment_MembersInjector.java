/*
 * Fills the presenter field of a CreateAccessCodeFragment that already exists from a Provider, for
 * use by Dagger. injectMembers asks the provider for a presenter on every call and passes it to
 * the static injectPresenter, which can also be called directly with a presenter already in hand.
 */
package ru.quasano.kassa.accessCode.createAccessCode.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract;

public final class CreateAccessCodeFragment_MembersInjector implements MembersInjector<CreateAccessCodeFragment> {
  private final Provider<CreateAccessCodeContract.Presenter> presenterProvider;

  public CreateAccessCodeFragment_MembersInjector(
      Provider<CreateAccessCodeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateAccessCodeFragment> create(
      Provider<CreateAccessCodeContract.Presenter> presenterProvider) {
    return new CreateAccessCodeFragment_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(CreateAccessCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateAccessCodeFragment instance,
      CreateAccessCodeContract.Presenter presenter) {
    // Writes straight into the field, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
