/*
 * Injects an AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory into the viewModelFactory field
 * of an AuthorizedWebViewFragment, taking the value from a provider when injection runs.
 */
package ru.quasano.kassa.authorized_webview.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkVmFactory;

public final class AuthorizedWebViewFragment_MembersInjector implements MembersInjector<AuthorizedWebViewFragment> {
  private final Provider<AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory> viewModelFactoryProvider;

  public AuthorizedWebViewFragment_MembersInjector(
      Provider<AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthorizedWebViewFragment> create(
      Provider<AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory> viewModelFactoryProvider) {
    return new AuthorizedWebViewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthorizedWebViewFragment instance) {
    // The provider is read on each injection, so each fragment instance gets whatever that
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AuthorizedWebViewFragment instance,
      AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory viewModelFactory) {
    // Direct field assignment requires viewModelFactory to be non-private and accessible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
