/*
 * Declares one method through which an AnalyticsFragment instance receives its injected members.
 */
package ru.quasano.kassa.analytics.view;

public interface AnalyticsFragment_GeneratedInjector {
  void injectAnalyticsFragment(AnalyticsFragment analyticsFragment);
}
