/*
 * Declares the hook a component uses to inject a MainScreenFragment.
 */
package ru.quasano.kassa.mainScreen.view;

public interface MainScreenFragment_GeneratedInjector {
  void injectMainScreenFragment(
      MainScreenFragment mainScreenFragment);
}
