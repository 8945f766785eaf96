/*
 * Turns the SettingsNotificationsInteractor method of SettingsNotificationModule into a Dagger
 * factory. It stores the module together with providers for PushNotificationRepository and
 * UserNotificationAvailabilityRepository; get resolves both and calls the static helper of the
 * same name, which invokes the module method and checks its result for null.
 */
package ru.quasano.kassa.profile.settings.notifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.notifications.repositories.PushNotificationRepository;
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository;
import ru.quasano.kassa.profile.settings.notifications.SettingsNotificationsInteractor;

public final class SettingsNotificationModule_SettingsNotificationsInteractorFactory implements Factory<SettingsNotificationsInteractor> {
  /**
   * Module object on which the providing method is invoked; the same object is reused for every
   * get call.
   */
  private final SettingsNotificationModule module;

  private final Provider<PushNotificationRepository> pushRepositoryProvider;

  private final Provider<UserNotificationAvailabilityRepository> userNotificationAvailabilityRepositoryProvider;

  public SettingsNotificationModule_SettingsNotificationsInteractorFactory(
      SettingsNotificationModule module,
      Provider<PushNotificationRepository> pushRepositoryProvider,
      Provider<UserNotificationAvailabilityRepository> userNotificationAvailabilityRepositoryProvider) {
    this.module = module;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.userNotificationAvailabilityRepositoryProvider = userNotificationAvailabilityRepositoryProvider;
  }

  @Override
  public SettingsNotificationsInteractor get() {
    // Both repositories are requested from their providers on each call, the push repository first
    // and then the availability repository, matching the module method's parameter order.
    return SettingsNotificationsInteractor(module, pushRepositoryProvider.get(), userNotificationAvailabilityRepositoryProvider.get());
  }

  public static SettingsNotificationModule_SettingsNotificationsInteractorFactory create(
      SettingsNotificationModule module,
      Provider<PushNotificationRepository> pushRepositoryProvider,
      Provider<UserNotificationAvailabilityRepository> userNotificationAvailabilityRepositoryProvider) {
    return new SettingsNotificationModule_SettingsNotificationsInteractorFactory(module, pushRepositoryProvider, userNotificationAvailabilityRepositoryProvider);
  }

  /**
   * Static entry point named like the module method it wraps; it can be called with ready
   * repositories, bypassing the providers.
   */
  public static SettingsNotificationsInteractor SettingsNotificationsInteractor(
      SettingsNotificationModule instance, PushNotificationRepository pushRepository,
      UserNotificationAvailabilityRepository userNotificationAvailabilityRepository) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.SettingsNotificationsInteractor(pushRepository, userNotificationAvailabilityRepository));
  }
}
