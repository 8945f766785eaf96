/*
 * Declares one void method for injecting dependencies into an existing TimeZoneSettingsFragment.
 */
package ru.quasano.kassa.profile.timeZone.settings;

public interface TimeZoneSettingsFragment_GeneratedInjector {
  void injectTimeZoneSettingsFragment(TimeZoneSettingsFragment timeZoneSettingsFragment);
}
