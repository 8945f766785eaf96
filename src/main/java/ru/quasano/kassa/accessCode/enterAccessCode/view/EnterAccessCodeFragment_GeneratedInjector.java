/*
 * Declares one method through which an EnterAccessCodeFragment receives its dependencies.
 */
package ru.quasano.kassa.accessCode.enterAccessCode.view;

public interface EnterAccessCodeFragment_GeneratedInjector {
  void injectEnterAccessCodeFragment(EnterAccessCodeFragment enterAccessCodeFragment);
}
