/*
 * Declares the single method through which an AuthErrorActivity receives its injected members.
 */
package ru.quasano.kassa.auth;

public interface AuthErrorActivity_GeneratedInjector {
  void injectAuthErrorActivity(AuthErrorActivity activity);
}
