/*
 * Injects the single reporter field of RemoteNotificationActivity. injectMembers fetches a
 * Reporter from the stored provider and writes it through injectReporter, which assigns the
 * package-visible field directly and can also be called with a reporter already in hand.
 */
package ru.quasano.kassa.remoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class RemoteNotificationActivity_MembersInjector implements MembersInjector<RemoteNotificationActivity> {
  private final Provider<Reporter> reporterProvider;

  public RemoteNotificationActivity_MembersInjector(Provider<Reporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<RemoteNotificationActivity> create(Provider<Reporter> reporterProvider) {
    return new RemoteNotificationActivity_MembersInjector(reporterProvider);
  }

  @Override
  public void injectMembers(RemoteNotificationActivity instance) {
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectReporter(RemoteNotificationActivity instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
