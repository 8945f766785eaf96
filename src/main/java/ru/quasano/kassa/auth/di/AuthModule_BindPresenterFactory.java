/*
 * Exposes a YooAuthPresenter as AuthContract.Presenter. get() takes one YooAuthPresenter from its
 * provider and passes it to AuthModule.bindPresenter, whose result is returned after a null check.
 */
package ru.quasano.kassa.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.auth.AuthContract;
import ru.quasano.kassa.auth.YooAuthPresenter;

public final class AuthModule_BindPresenterFactory implements Factory<AuthContract.Presenter> {
  private final AuthModule module;

  private final Provider<YooAuthPresenter> presenterProvider;

  public AuthModule_BindPresenterFactory(AuthModule module,
      Provider<YooAuthPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AuthContract.Presenter get() {
    return bindPresenter(module, presenterProvider.get());
  }

  public static AuthModule_BindPresenterFactory create(AuthModule module,
      Provider<YooAuthPresenter> presenterProvider) {
    return new AuthModule_BindPresenterFactory(module, presenterProvider);
  }

  public static AuthContract.Presenter bindPresenter(AuthModule instance,
      YooAuthPresenter presenter) {
    // The result is whatever bindPresenter returns, which need not be the same object passed in. A
    // null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindPresenter(presenter));
  }
}
