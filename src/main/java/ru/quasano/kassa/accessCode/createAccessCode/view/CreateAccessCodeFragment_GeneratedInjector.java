/*
 * Declares one method through which a CreateAccessCodeFragment receives its dependencies.
 */
package ru.quasano.kassa.accessCode.createAccessCode.view;

public interface CreateAccessCodeFragment_GeneratedInjector {
  void injectCreateAccessCodeFragment(CreateAccessCodeFragment createAccessCodeFragment);
}
