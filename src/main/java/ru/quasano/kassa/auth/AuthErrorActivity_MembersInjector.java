/*
 * Fills the presenter field of an AuthErrorActivity from a provider. injectMembers fetches one
 * presenter and hands it to the static injectPresenter, which does a plain field assignment.
 */
package ru.quasano.kassa.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthErrorActivity_MembersInjector implements MembersInjector<AuthErrorActivity> {
  private final Provider<AuthErrorContract.Presenter> presenterProvider;

  public AuthErrorActivity_MembersInjector(
      Provider<AuthErrorContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthErrorActivity> create(
      Provider<AuthErrorContract.Presenter> presenterProvider) {
    return new AuthErrorActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthErrorActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AuthErrorActivity instance,
      AuthErrorContract.Presenter presenter) {
    // Writes the field directly, so it must be visible from this package, and nothing here checks
    // the presenter for null.
    instance.presenter = presenter;
  }
}
