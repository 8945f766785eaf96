/*
 * Declares the hook that injects dependencies into an AppRateBottomDialogFragment.
 */
package ru.quasano.kassa.appRate.view;

public interface AppRateBottomDialogFragment_GeneratedInjector {
  void injectAppRateBottomDialogFragment(AppRateBottomDialogFragment appRateBottomDialogFragment);
}
