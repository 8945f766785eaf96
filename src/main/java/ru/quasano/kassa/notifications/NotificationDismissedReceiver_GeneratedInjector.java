/*
 * Declares the one method an implementer calls to fill the injected fields of a
 * NotificationDismissedReceiver.
 */
package ru.quasano.kassa.notifications;

public interface NotificationDismissedReceiver_GeneratedInjector {
  void injectNotificationDismissedReceiver(NotificationDismissedReceiver notificationDismissedReceiver);
}
