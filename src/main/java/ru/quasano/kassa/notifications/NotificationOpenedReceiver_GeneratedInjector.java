/*
 * Declares the one method an implementer calls to fill the injected fields of a
 * NotificationOpenedReceiver.
 */
package ru.quasano.kassa.notifications;

public interface NotificationOpenedReceiver_GeneratedInjector {
  void injectNotificationOpenedReceiver(NotificationOpenedReceiver notificationOpenedReceiver);
}
