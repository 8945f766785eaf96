/*
 * Adapts SettingsNotificationModule.viewModel into a Dagger factory producing the base ViewModel
 * type. get takes a SettingsNotificationsInteractor from its provider and hands it, with the
 * stored module, to the static viewModel helper.
 */
package ru.quasano.kassa.profile.settings.notifications.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.profile.settings.notifications.SettingsNotificationsInteractor;

public final class SettingsNotificationModule_ViewModelFactory implements Factory<ViewModel> {
  private final SettingsNotificationModule module;

  /**
   * Source of the interactor passed to the module's viewModel method; it is queried anew on each
   * get.
   */
  private final Provider<SettingsNotificationsInteractor> settingsNotificationsInteractorProvider;

  public SettingsNotificationModule_ViewModelFactory(SettingsNotificationModule module,
      Provider<SettingsNotificationsInteractor> settingsNotificationsInteractorProvider) {
    this.module = module;
    this.settingsNotificationsInteractorProvider = settingsNotificationsInteractorProvider;
  }

  @Override
  public ViewModel get() {
    return viewModel(module, settingsNotificationsInteractorProvider.get());
  }

  public static SettingsNotificationModule_ViewModelFactory create(SettingsNotificationModule module,
      Provider<SettingsNotificationsInteractor> settingsNotificationsInteractorProvider) {
    return new SettingsNotificationModule_ViewModelFactory(module, settingsNotificationsInteractorProvider);
  }

  public static ViewModel viewModel(SettingsNotificationModule instance,
      SettingsNotificationsInteractor settingsNotificationsInteractor) {
    // A null returned by the module method is turned into a NullPointerException, so the factory
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(settingsNotificationsInteractor));
  }
}
