/*
 * Sets the reporter field of an AnalyticsSettingsActivity from a Reporter provider. injectMembers
 * resolves the provider once per call and hands the result to the static injectReporter, which
 * makes a plain field assignment. Calling it again overwrites the previous reporter, and a null
 * reporter is stored as it is.
 */
package ru.quasano.kassa.analytics.settings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class AnalyticsSettingsActivity_MembersInjector implements MembersInjector<AnalyticsSettingsActivity> {
  private final Provider<Reporter> reporterProvider;

  public AnalyticsSettingsActivity_MembersInjector(Provider<Reporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<AnalyticsSettingsActivity> create(
      Provider<Reporter> reporterProvider) {
    return new AnalyticsSettingsActivity_MembersInjector(reporterProvider);
  }

  @Override
  public void injectMembers(AnalyticsSettingsActivity instance) {
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectReporter(AnalyticsSettingsActivity instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
