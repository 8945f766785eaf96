/*
 * Assigns the reporter field of a MetricTypeInfoFragment from a Reporter provider. Each
 * injectMembers call asks the provider for a reporter and passes it to the static injectReporter,
 * which writes the field directly. Repeated calls replace the earlier value, and whether they get
 * the same reporter depends on the provider's scoping.
 */
package ru.quasano.kassa.analytics.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class MetricTypeInfoFragment_MembersInjector implements MembersInjector<MetricTypeInfoFragment> {
  private final Provider<Reporter> reporterProvider;

  public MetricTypeInfoFragment_MembersInjector(Provider<Reporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<MetricTypeInfoFragment> create(
      Provider<Reporter> reporterProvider) {
    return new MetricTypeInfoFragment_MembersInjector(reporterProvider);
  }

  @Override
  public void injectMembers(MetricTypeInfoFragment instance) {
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectReporter(MetricTypeInfoFragment instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
