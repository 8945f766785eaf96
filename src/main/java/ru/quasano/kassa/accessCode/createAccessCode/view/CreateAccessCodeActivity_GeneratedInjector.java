/*
 * Declares one method through which a CreateAccessCodeActivity receives its dependencies.
 */
package ru.quasano.kassa.accessCode.createAccessCode.view;

public interface CreateAccessCodeActivity_GeneratedInjector {
  void injectCreateAccessCodeActivity(CreateAccessCodeActivity createAccessCodeActivity);
}
