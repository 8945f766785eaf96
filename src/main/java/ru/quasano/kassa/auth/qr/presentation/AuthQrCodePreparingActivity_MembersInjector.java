/*
 * Dagger members injector that fills the viewModelFactory field of an AuthQrCodePreparingActivity.
 * injectMembers pulls a ViewModelProvider.Factory from its provider and writes it straight into
 * the field, so the field must be reachable from this package.
 */
package ru.quasano.kassa.auth.qr.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthQrCodePreparingActivity_MembersInjector implements MembersInjector<AuthQrCodePreparingActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AuthQrCodePreparingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthQrCodePreparingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AuthQrCodePreparingActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthQrCodePreparingActivity instance) {
    // The factory is fetched again on each injection, so injecting the same activity twice
    // overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AuthQrCodePreparingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no null check, so a null factory is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
