/*
 * Contract the fragment component implements to set ChangeAccessCodeFragment's injected members.
 */
package ru.quasano.kassa.accessCode.changeAccessCode.view;

/**
 * Entry point through which the fragment component injects ChangeAccessCodeFragment.
 */
public interface ChangeAccessCodeFragment_GeneratedInjector {
  void injectChangeAccessCodeFragment(ChangeAccessCodeFragment changeAccessCodeFragment);
}
