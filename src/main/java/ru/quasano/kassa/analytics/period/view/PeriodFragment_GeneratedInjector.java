/*
 * Declares one method through which a PeriodFragment instance receives its injected members.
 */
package ru.quasano.kassa.analytics.period.view;

public interface PeriodFragment_GeneratedInjector {
  void injectPeriodFragment(PeriodFragment periodFragment);
}
