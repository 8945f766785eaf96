/*
 * Declares the component method that injects dependencies into AuthorizedWebViewActivity.
 */
package ru.quasano.kassa.authorized_webview.view;

public interface AuthorizedWebViewActivity_GeneratedInjector {
  void injectAuthorizedWebViewActivity(AuthorizedWebViewActivity authorizedWebViewActivity);
}
