/*
 * Injection entry point through which an AuthActivity receives its dependencies.
 */
package ru.quasano.kassa.auth.view;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
