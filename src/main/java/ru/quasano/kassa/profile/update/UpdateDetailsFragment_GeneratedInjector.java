/*
 * Declares the hook through which an UpdateDetailsFragment instance receives its injected
 * dependencies.
 */
package ru.quasano.kassa.profile.update;

public interface UpdateDetailsFragment_GeneratedInjector {
  void injectUpdateDetailsFragment(UpdateDetailsFragment updateDetailsFragment);
}
