/*
 * Builds AuthorizedLinkVmFactory objects from an injected AuthorizedLinkInteractor plus a
 * PageLoadParams supplied by the caller.
 */
package ru.quasano.kassa.authorized_webview.impl;

import javax.inject.Provider;

import ru.quasano.kassa.authorized_webview.model.PageLoadParams;

public final class AuthorizedLinkVmFactory_Factory {
  private final Provider<AuthorizedLinkInteractor> authorizedLinkInteractorProvider;

  public AuthorizedLinkVmFactory_Factory(
      Provider<AuthorizedLinkInteractor> authorizedLinkInteractorProvider) {
    this.authorizedLinkInteractorProvider = authorizedLinkInteractorProvider;
  }

  public AuthorizedLinkVmFactory get(PageLoadParams pageLoadParams) {
    // The interactor is fetched from its provider on every call and paired with the runtime
    // params, so each call returns a new AuthorizedLinkVmFactory.
    return newInstance(authorizedLinkInteractorProvider.get(), pageLoadParams);
  }

  public static AuthorizedLinkVmFactory_Factory create(
      Provider<AuthorizedLinkInteractor> authorizedLinkInteractorProvider) {
    return new AuthorizedLinkVmFactory_Factory(authorizedLinkInteractorProvider);
  }

  /**
   * Direct constructor call, usable without a provider when both values are already at hand.
   */
  public static AuthorizedLinkVmFactory newInstance(AuthorizedLinkInteractor authorizedLinkInteractor,
      PageLoadParams pageLoadParams) {
    return new AuthorizedLinkVmFactory(authorizedLinkInteractor, pageLoadParams);
  }
}
