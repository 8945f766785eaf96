/*
 * Supplies a NotificationListInteractor by taking a NotificationsRepository from its provider and
 * passing it to the module's provideNotificationsListInteractor method. get() resolves the
 * repository only when an interactor is requested. The static helper wraps the module call in a
 * null check.
 */
package ru.quasano.kassa.counterparty_notifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepository;
import ru.quasano.kassa.counterparty_notifications.notification_list.impl.NotificationListInteractor;

public final class CounterpartyNotificationsModule_ProvideNotificationsListInteractorFactory implements Factory<NotificationListInteractor> {
  private final CounterpartyNotificationsModule module;

  /**
   * Held as a provider so the repository is obtained lazily, at each get() call, not when the
   * factory is created.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public CounterpartyNotificationsModule_ProvideNotificationsListInteractorFactory(
      CounterpartyNotificationsModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.module = module;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationListInteractor get() {
    // The interactor is rebuilt by the module on every call, and this class stores no previous
    // result.
    return provideNotificationsListInteractor(module, notificationsRepositoryProvider.get());
  }

  public static CounterpartyNotificationsModule_ProvideNotificationsListInteractorFactory create(
      CounterpartyNotificationsModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new CounterpartyNotificationsModule_ProvideNotificationsListInteractorFactory(module, notificationsRepositoryProvider);
  }

  public static NotificationListInteractor provideNotificationsListInteractor(
      CounterpartyNotificationsModule instance,
      NotificationsRepository notificationsRepository) {
    // A null return from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsListInteractor(notificationsRepository));
  }
}
