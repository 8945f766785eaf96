/*
 * Declares one method through which an AnalyticsSettingsFragment instance receives its injected
 * members.
 */
package ru.quasano.kassa.analytics.settings.view;

public interface AnalyticsSettingsFragment_GeneratedInjector {
  void injectAnalyticsSettingsFragment(AnalyticsSettingsFragment analyticsSettingsFragment);
}
