/*
 * Declares one void method for injecting dependencies into an existing
 * SettingsNotificationActivity.
 */
package ru.quasano.kassa.profile.settings.notifications.view;

public interface SettingsNotificationActivity_GeneratedInjector {
  void injectSettingsNotificationActivity(SettingsNotificationActivity settingsNotificationActivity);
}
