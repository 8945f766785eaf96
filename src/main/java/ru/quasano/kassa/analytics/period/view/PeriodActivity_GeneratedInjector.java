/*
 * Declares one method through which a PeriodActivity instance receives its injected members.
 */
package ru.quasano.kassa.analytics.period.view;

public interface PeriodActivity_GeneratedInjector {
  void injectPeriodActivity(PeriodActivity periodActivity);
}
