/*
 * Implements the assisted factory interface so that callers pass a PageLoadParams at runtime,
 * while the interactor still comes from the dependency graph through
 * AuthorizedLinkVmFactory_Factory.
 */
package ru.quasano.kassa.authorized_webview.impl;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.quasano.kassa.authorized_webview.model.PageLoadParams;

public final class AuthorizedLinkVmFactory_AssistedAuthorizedLinkFactory_Impl implements AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory {
  private final AuthorizedLinkVmFactory_Factory delegateFactory;

  AuthorizedLinkVmFactory_AssistedAuthorizedLinkFactory_Impl(
      AuthorizedLinkVmFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthorizedLinkVmFactory create(PageLoadParams pageLoadParams) {
    // Each call builds a new AuthorizedLinkVmFactory for the given params.
    return delegateFactory.get(pageLoadParams);
  }

  public static Provider<AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory> create(
      AuthorizedLinkVmFactory_Factory delegateFactory) {
    // InstanceFactory wraps this single instance, so every get() on the returned provider yields
    // the same object.
    return InstanceFactory.create(new AuthorizedLinkVmFactory_AssistedAuthorizedLinkFactory_Impl(delegateFactory));
  }
}
