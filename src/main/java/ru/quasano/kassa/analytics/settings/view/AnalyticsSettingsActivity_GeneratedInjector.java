/*
 * Declares one method through which an AnalyticsSettingsActivity instance receives its injected
 * members.
 */
package ru.quasano.kassa.analytics.settings.view;

public interface AnalyticsSettingsActivity_GeneratedInjector {
  void injectAnalyticsSettingsActivity(
      AnalyticsSettingsActivity analyticsSettingsActivity);
}
