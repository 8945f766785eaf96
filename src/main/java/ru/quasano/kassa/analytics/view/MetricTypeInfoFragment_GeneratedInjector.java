/*
 * Declares one method through which a MetricTypeInfoFragment instance receives its injected
 * members.
 */
package ru.quasano.kassa.analytics.view;

public interface MetricTypeInfoFragment_GeneratedInjector {
  void injectMetricTypeInfoFragment(MetricTypeInfoFragment metricTypeInfoFragment);
}
