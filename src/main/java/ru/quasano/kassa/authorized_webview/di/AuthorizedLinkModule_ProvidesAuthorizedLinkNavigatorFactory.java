/*
 * Supplies AuthorizedLinkNavigator instances to Dagger by calling the module's no-argument
 * provides method on each get() and rejecting a null result.
 */
package ru.quasano.kassa.authorized_webview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quasano.kassa.authorized_webview.navigation.AuthorizedLinkNavigator;

public final class AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory implements Factory<AuthorizedLinkNavigator> {
  private final AuthorizedLinkModule module;

  public AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory(AuthorizedLinkModule module) {
    this.module = module;
  }

  @Override
  public AuthorizedLinkNavigator get() {
    return providesAuthorizedLinkNavigator(module);
  }

  public static AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory create(
      AuthorizedLinkModule module) {
    // Static entry point for wiring; the constructor only stores the module.
    return new AuthorizedLinkModule_ProvidesAuthorizedLinkNavigatorFactory(module);
  }

  public static AuthorizedLinkNavigator providesAuthorizedLinkNavigator(
      AuthorizedLinkModule instance) {
    // A null navigator from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorizedLinkNavigator());
  }
}
