/*
 * Declares one void method for injecting dependencies into an existing TimeZoneSettingsActivity.
 */
package ru.quasano.kassa.profile.timeZone.settings;

public interface TimeZoneSettingsActivity_GeneratedInjector {
  void injectTimeZoneSettingsActivity(TimeZoneSettingsActivity timeZoneSettingsActivity);
}
