/*
 * Declares the hook that injects dependencies into an AppRateFragment.
 */
package ru.quasano.kassa.appRate.view;

public interface AppRateFragment_GeneratedInjector {
  void injectAppRateFragment(AppRateFragment appRateFragment);
}
