/*
 * Sets the reporter field of a NotificationDismissedReceiver from a Dagger provider. Each
 * injectMembers call gets a Reporter from the provider and passes it to the static injectReporter,
 * which writes the field directly. create is a static alias for the constructor.
 */
package ru.quasano.kassa.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;

public final class NotificationDismissedReceiver_MembersInjector implements MembersInjector<NotificationDismissedReceiver> {
  private final Provider<Reporter> reporterProvider;

  public NotificationDismissedReceiver_MembersInjector(Provider<Reporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static MembersInjector<NotificationDismissedReceiver> create(
      Provider<Reporter> reporterProvider) {
    return new NotificationDismissedReceiver_MembersInjector(reporterProvider);
  }

  @Override
  public void injectMembers(NotificationDismissedReceiver instance) {
    injectReporter(instance, reporterProvider.get());
  }

  public static void injectReporter(NotificationDismissedReceiver instance, Reporter reporter) {
    instance.reporter = reporter;
  }
}
