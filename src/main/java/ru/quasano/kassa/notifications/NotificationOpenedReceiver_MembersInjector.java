/*
 * Sets the reporter field of a NotificationOpenedReceiver from a Dagger provider. Each
 * injectMembers call gets a Reporter from the provider and hands it to the static injectReporter,
 * which assigns the field directly. create only wraps the constructor.
 */
package ru.quasano.kassa.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class NotificationOpenedReceiver_MembersInjector implements MembersInjector<NotificationOpenedReceiver> {
  private final Provider<Reporter> reporterProvider;

  public NotificationOpenedReceiver_MembersInjector(Provider<Reporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<NotificationOpenedReceiver> create(
      Provider<Reporter> reporterProvider) {
    return new NotificationOpenedReceiver_MembersInjector(reporterProvider);
  }

  @Override
  public void injectMembers(NotificationOpenedReceiver instance) {
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectReporter(NotificationOpenedReceiver instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
