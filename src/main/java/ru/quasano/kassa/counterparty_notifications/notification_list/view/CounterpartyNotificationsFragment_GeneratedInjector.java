/*
 * Declares the injection entry point that fills a CounterpartyNotificationsFragment's
 * dependencies.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.view;

public interface CounterpartyNotificationsFragment_GeneratedInjector {
  void injectCounterpartyNotificationsFragment(
      CounterpartyNotificationsFragment counterpartyNotificationsFragment);
}
