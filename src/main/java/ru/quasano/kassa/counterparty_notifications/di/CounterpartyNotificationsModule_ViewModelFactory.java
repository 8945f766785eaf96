/*
 * Creates the notification list ViewModel by resolving a Reporter, a NotificationListInteractor
 * and a TimeZoneStorage from providers and passing them to the module's viewModel method. The
 * result is typed as the base androidx ViewModel, so consumers see only that type. get() resolves
 * the dependencies on demand, and the static viewModel helper null-checks the module's result.
 */
package ru.quasano.kassa.counterparty_notifications.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.core.metrica.Reporter;
import ru.quasano.kassa.counterparty_notifications.notification_list.impl.NotificationListInteractor;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

/**
 * Declared as a Factory of the general ViewModel type, not of a concrete subclass, so it can stand
 * wherever a plain ViewModel binding is expected.
 */
public final class CounterpartyNotificationsModule_ViewModelFactory implements Factory<ViewModel> {
  private final CounterpartyNotificationsModule module;

  private final Provider<Reporter> reporterProvider;

  /**
   * The interactor comes through a provider, so each get() call receives whatever that binding
   * yields, for example the one built by the NotificationListInteractor factory in this package.
   */
  private final Provider<NotificationListInteractor> notificationListInteractorProvider;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  public CounterpartyNotificationsModule_ViewModelFactory(CounterpartyNotificationsModule module,
      Provider<Reporter> reporterProvider,
      Provider<NotificationListInteractor> notificationListInteractorProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    this.module = module;
    this.reporterProvider = reporterProvider;
    this.notificationListInteractorProvider = notificationListInteractorProvider;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
  }

  @Override
  public ViewModel get() {
    // Every call resolves all three providers and calls the module again. Nothing here retains the
    // created ViewModel between calls.
    return viewModel(module, reporterProvider.get(), notificationListInteractorProvider.get(), timeZoneStorageProvider.get());
  }

  public static CounterpartyNotificationsModule_ViewModelFactory create(
      CounterpartyNotificationsModule module, Provider<Reporter> reporterProvider,
      Provider<NotificationListInteractor> notificationListInteractorProvider,
      Provider<TimeZoneStorage> timeZoneStorageProvider) {
    return new CounterpartyNotificationsModule_ViewModelFactory(module, reporterProvider, notificationListInteractorProvider, timeZoneStorageProvider);
  }

  public static ViewModel viewModel(CounterpartyNotificationsModule instance, Reporter reporter,
      NotificationListInteractor notificationListInteractor, TimeZoneStorage timeZoneStorage) {
    // A null ViewModel from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(reporter, notificationListInteractor, timeZoneStorage));
  }
}
