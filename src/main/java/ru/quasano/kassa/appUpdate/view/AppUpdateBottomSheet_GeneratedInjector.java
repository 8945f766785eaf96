/*
 * Declares the hook that injects dependencies into an AppUpdateBottomSheet.
 */
package ru.quasano.kassa.appUpdate.view;

public interface AppUpdateBottomSheet_GeneratedInjector {
  void injectAppUpdateBottomSheet(AppUpdateBottomSheet appUpdateBottomSheet);
}
