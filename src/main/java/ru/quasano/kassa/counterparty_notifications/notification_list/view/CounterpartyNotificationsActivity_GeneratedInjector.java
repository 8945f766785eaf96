/*
 * Declares the injection entry point that fills a CounterpartyNotificationsActivity's
 * dependencies.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.view;

public interface CounterpartyNotificationsActivity_GeneratedInjector {
  void injectCounterpartyNotificationsActivity(
      CounterpartyNotificationsActivity counterpartyNotificationsActivity);
}
