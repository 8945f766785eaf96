/*
 * Sets the presenter field of ChangeAccessCodeFragment from a provider. injectMembers resolves the
 * provider once per call and delegates to the static injectPresenter.
 */
package ru.quasano.kassa.accessCode.changeAccessCode.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeContract;

/**
 * Sets the presenter of ChangeAccessCodeFragment.
 */
public final class ChangeAccessCodeFragment_MembersInjector implements MembersInjector<ChangeAccessCodeFragment> {
  private final Provider<ChangeAccessCodeContract.Presenter> presenterProvider;

  public ChangeAccessCodeFragment_MembersInjector(
      Provider<ChangeAccessCodeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeAccessCodeFragment> create(
      Provider<ChangeAccessCodeContract.Presenter> presenterProvider) {
    return new ChangeAccessCodeFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each injected fragment gets whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(ChangeAccessCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChangeAccessCodeFragment instance, ChangeAccessCodeContract.Presenter presenter) {
    // This is a direct field write, so the presenter field must stay visible to this package;
    // making it private would break injection.
    instance.presenter = presenter;
  }
}
