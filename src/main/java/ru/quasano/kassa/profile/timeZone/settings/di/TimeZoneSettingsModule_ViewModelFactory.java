/*
 * Supplies the time zone settings ViewModel by passing a TimeZoneStorage and a
 * TimeZoneSettingsInteractor to TimeZoneSettingsModule.viewModel. get reads the storage provider
 * before the interactor provider. The static helper then calls the module and throws
 * NullPointerException if the module returns null. Each get call returns whatever the module
 * method produces, because nothing is cached here.
 */
package ru.quasano.kassa.profile.timeZone.settings.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quasano.kassa.profile.timeZone.settings.impl.TimeZoneSettingsInteractor;
import ru.quasano.kassa.timezone.storage.TimeZoneStorage;

public final class TimeZoneSettingsModule_ViewModelFactory implements Factory<ViewModel> {
  private final TimeZoneSettingsModule module;

  private final Provider<TimeZoneStorage> timeZoneStorageProvider;

  private final Provider<TimeZoneSettingsInteractor> timeZoneSettingsInteractorProvider;

  /**
   * Keeps the providers unresolved, so neither the storage nor the interactor is obtained until
   * get runs.
   */
  public TimeZoneSettingsModule_ViewModelFactory(TimeZoneSettingsModule module,
      Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<TimeZoneSettingsInteractor> timeZoneSettingsInteractorProvider) {
    this.module = module;
    this.timeZoneStorageProvider = timeZoneStorageProvider;
    this.timeZoneSettingsInteractorProvider = timeZoneSettingsInteractorProvider;
  }

  /**
   * An exception from the storage provider stops the call before the interactor provider is asked.
   */
  @Override
  public ViewModel get() {
    return viewModel(module, timeZoneStorageProvider.get(), timeZoneSettingsInteractorProvider.get());
  }

  public static TimeZoneSettingsModule_ViewModelFactory create(TimeZoneSettingsModule module,
      Provider<TimeZoneStorage> timeZoneStorageProvider,
      Provider<TimeZoneSettingsInteractor> timeZoneSettingsInteractorProvider) {
    return new TimeZoneSettingsModule_ViewModelFactory(module, timeZoneStorageProvider, timeZoneSettingsInteractorProvider);
  }

  /**
   * Static path for callers that already hold both values. The module must be non-null, and a null
   * result is rejected with NullPointerException.
   */
  public static ViewModel viewModel(TimeZoneSettingsModule instance,
      TimeZoneStorage timeZoneStorage, TimeZoneSettingsInteractor timeZoneSettingsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(timeZoneStorage, timeZoneSettingsInteractor));
  }
}
