/*
 * Declares one method through which an EnterAccessCodeActivity receives its dependencies.
 */
package ru.quasano.kassa.accessCode.enterAccessCode.view;

public interface EnterAccessCodeActivity_GeneratedInjector {
  void injectEnterAccessCodeActivity(EnterAccessCodeActivity enterAccessCodeActivity);
}
