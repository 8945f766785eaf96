/*
 * Declares one void method for injecting dependencies into an existing
 * SettingsNotificationFragment.
 */
package ru.quasano.kassa.profile.settings.notifications.view;

public interface SettingsNotificationFragment_GeneratedInjector {
  void injectSettingsNotificationFragment(SettingsNotificationFragment settingsNotificationFragment);
}
