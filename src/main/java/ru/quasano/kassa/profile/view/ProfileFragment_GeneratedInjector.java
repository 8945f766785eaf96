/*
 * Declares the hook through which a ProfileFragment instance receives its injected dependencies.
 */
package ru.quasano.kassa.profile.view;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
