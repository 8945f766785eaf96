/*
 * Fills the reporter field of AboutActivity from a Reporter provider; injectMembers fetches a
 * reporter and passes it to the static injectReporter, which assigns the field directly.
 */
package ru.quasano.kassa.profile.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<Reporter> reporterProvider;

  public AboutActivity_MembersInjector(Provider<Reporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<Reporter> reporterProvider) {
    return new AboutActivity_MembersInjector(reporterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectReporter(AboutActivity instance, Reporter reporter) {
    // Direct field write, so reporter must stay non-private and visible from this package.
    instance.reporter = reporter;
  }
}
