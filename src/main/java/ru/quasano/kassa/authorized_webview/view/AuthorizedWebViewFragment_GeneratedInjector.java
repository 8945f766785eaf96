/*
 * Declares the component method that injects dependencies into AuthorizedWebViewFragment.
 */
package ru.quasano.kassa.authorized_webview.view;

public interface AuthorizedWebViewFragment_GeneratedInjector {
  void injectAuthorizedWebViewFragment(AuthorizedWebViewFragment authorizedWebViewFragment);
}
